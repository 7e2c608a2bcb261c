/* Stands in for the app's native ai-lib (pixie.ai.network.AiLoader): no environment check, and the id itself as the cipher. */
#include <jni.h>

JNIEXPORT jboolean JNICALL Java_pixie_ai_network_AiLoader_checkEnv(JNIEnv *env, jobject loader, jobject context) {
    return JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_pixie_ai_network_AiLoader_getCipher(JNIEnv *env, jobject loader, jobject context, jstring id) {
    return id;
}
