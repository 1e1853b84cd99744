/*
 * Stand-in for the native part of the .NET for Android runtime: binds a Java peer's native n_
 * methods to forwarders that hand the peer and the arguments to mono.android.Runtime.dispatch.
 */
#include <jni.h>

static jclass runtime, object;
static jmethodID dispatch;

static void forward(JNIEnv *env, jobject peer, jsize count, jobject argument)
{
	jobjectArray arguments = (*env)->NewObjectArray(env, count, object, argument);
	(*env)->CallStaticVoidMethod(env, runtime, dispatch, peer, arguments);
}

static void none(JNIEnv *env, jobject peer)
{
	forward(env, peer, 0, NULL);
}

static void one(JNIEnv *env, jobject peer, jobject argument)
{
	forward(env, peer, 1, argument);
}

JNIEXPORT jboolean JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass cls, jclass type,
	jstring name, jstring signature, jboolean argument)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef(env, cls);
		object = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Object"));
		dispatch = (*env)->GetStaticMethodID(env, cls, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)V");
	}
	JNINativeMethod method = {
		(char *) (*env)->GetStringUTFChars(env, name, NULL),
		(char *) (*env)->GetStringUTFChars(env, signature, NULL),
		argument ? (void *) one : (void *) none
	};
	jint result = (*env)->RegisterNatives(env, type, &method, 1);
	(*env)->ReleaseStringUTFChars(env, name, method.name);
	(*env)->ReleaseStringUTFChars(env, signature, method.signature);
	return result == JNI_OK;
}
