/* Stands in for the JNI bindings that Titanium's module build generates: nothing to register here. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_calsaza_androidcalender_AndroidCalendarBootstrap_nativeBootstrap(JNIEnv *env, jobject self)
{
}
