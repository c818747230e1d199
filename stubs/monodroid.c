/* Stand-in for the Xamarin.Android runtime's native half: binds each listed native method, by its
 * name and JNI signature, to a function of its shape that hands the call to mono.android.Runtime. */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID call;

static jobject invoke (JNIEnv *env, jobject self, jsize count, jobject arg)
{
	jobjectArray args = (*env)->NewObjectArray (env, count, (*env)->FindClass (env, "java/lang/Object"), arg);
	return (*env)->CallStaticObjectMethod (env, runtime, call, self, args);
}

static jobject box (JNIEnv *env, const char *name, const char *sig, jvalue value)
{
	jclass type = (*env)->FindClass (env, name);
	return (*env)->CallStaticObjectMethodA (env, type, (*env)->GetStaticMethodID (env, type, "valueOf", sig), &value);
}

static void v (JNIEnv *env, jobject self) { invoke (env, self, 0, NULL); }
static void vL (JNIEnv *env, jobject self, jobject a) { invoke (env, self, 1, a); }
static void vI (JNIEnv *env, jobject self, jint a) { invoke (env, self, 1, box (env, "java/lang/Integer", "(I)Ljava/lang/Integer;", (jvalue) { .i = a })); }
static void vD (JNIEnv *env, jobject self, jdouble a) { invoke (env, self, 1, box (env, "java/lang/Double", "(D)Ljava/lang/Double;", (jvalue) { .d = a })); }

static jboolean zL (JNIEnv *env, jobject self, jobject a)
{
	jobject answer = invoke (env, self, 1, a);
	return answer != NULL && (*env)->CallBooleanMethod (env, answer, (*env)->GetMethodID (env, (*env)->GetObjectClass (env, answer), "booleanValue", "()Z"));
}

/* Each shape of signature, with any object type as L */
static const struct { const char *shape; void *fn; } shapes[] = { { "()V", v }, { "(L)V", vL }, { "(I)V", vI }, { "(D)V", vD }, { "(L)Z", zL } };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass type, jclass target, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, type);
		call = (*env)->GetStaticMethodID (env, type, "call", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL), *s = (*env)->GetStringUTFChars (env, signature, NULL);
	char shape[16] = "";
	for (const char *p = s; *p && strlen (shape) < sizeof shape - 1; p = *p == 'L' ? strchr (p, ';') + 1 : p + 1)
		strncat (shape, p, 1);
	JNINativeMethod method = { (char *) n, (char *) s, NULL };
	for (size_t i = 0; i < sizeof shapes / sizeof *shapes; i++)
		if (strcmp (shape, shapes[i].shape) == 0)
			method.fnPtr = shapes[i].fn;
	if (method.fnPtr == NULL)
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsupportedOperationException"), s);
	else
		(*env)->RegisterNatives (env, target, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, s);
}
