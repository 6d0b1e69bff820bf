/*
 * Stand-in for the native library WizOSD, which is outside code here: the five calls that
 * WizOSDSolaris declares, for Linux. Sizes are in KB, as WizOSD expects.
 */
#include <jni.h>
#include <mntent.h>
#include <stdio.h>
#include <sys/statvfs.h>
#include <sys/sysinfo.h>

static struct sysinfo memory(void)
{
    struct sysinfo info;
    sysinfo(&info);
    return info;
}

JNIEXPORT jlong JNICALL Java_WizOSDSolaris_getAvailableMemory(JNIEnv *env, jobject self)
{
    struct sysinfo info = memory();
    return (jlong) info.freeram * info.mem_unit / 1024;
}

JNIEXPORT jlong JNICALL Java_WizOSDSolaris_getTotalMemory(JNIEnv *env, jobject self)
{
    struct sysinfo info = memory();
    return (jlong) info.totalram * info.mem_unit / 1024;
}

JNIEXPORT jlong JNICALL Java_WizOSDSolaris_getSwapSize(JNIEnv *env, jobject self)
{
    struct sysinfo info = memory();
    return (jlong) info.totalswap * info.mem_unit / 1024;
}

/* Space free on the file system that holds volumeName; 0 when it can't be read. */
JNIEXPORT jlong JNICALL Java_WizOSDSolaris_getFreeDiskSpace(JNIEnv *env, jobject self, jstring volumeName)
{
    struct statvfs fs;
    const char *path = (*env)->GetStringUTFChars(env, volumeName, NULL);
    int failed = statvfs(path, &fs);
    (*env)->ReleaseStringUTFChars(env, volumeName, path);
    return failed ? 0 : (jlong) fs.f_bavail * fs.f_frsize / 1024;
}

/* Mount points of the mounted file systems. */
JNIEXPORT jobjectArray JNICALL Java_WizOSDSolaris_getVolumeList(JNIEnv *env, jobject self)
{
    FILE *mounts = setmntent("/proc/mounts", "r");
    struct mntent *entry;
    jobjectArray list;
    jsize count = 0, i = 0;
    if (mounts == NULL)
        return NULL;
    while (getmntent(mounts) != NULL)
        count++;
    rewind(mounts);
    list = (*env)->NewObjectArray(env, count, (*env)->FindClass(env, "java/lang/String"), NULL);
    while (i < count && (entry = getmntent(mounts)) != NULL)
    {
        jstring dir = (*env)->NewStringUTF(env, entry->mnt_dir);
        (*env)->SetObjectArrayElement(env, list, i++, dir);
        (*env)->DeleteLocalRef(env, dir);
    }
    endmntent(mounts);
    return list;
}
