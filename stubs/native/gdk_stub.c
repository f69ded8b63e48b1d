/* Stand-in for the game's native libraries (gdk_core, gdk_net, gdk_common, jiajiacontroller),
   which are not rebuilt here: the build compiles this file into each of the four. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_gardetia_controller_GardetiaAssistantActivity_nativeInitJni(JNIEnv *env, jobject activity)
{
}
