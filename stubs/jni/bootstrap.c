/* Stands in for the JNI bindings that Titanium's module build generates: no JavaScript engine is here to register with. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_calsaza_androidcalender_AndroidCalendarBootstrap_nativeBootstrap(JNIEnv *env, jobject self)
{
}
