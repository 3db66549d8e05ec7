/*
 * Stand-in for the device library libcpuinfo-libs.so, which the app loads with
 * System.loadLibrary("cpuinfo-libs"): only the JNI functions this app calls
 * (com.ralterix.android.sysinfo.CpuDataNativeProvider.initLibrary).
 *
 * initLibrary reads the CPU description once: the processor count and model name from
 * /proc/cpuinfo, and each core's maximum frequency from
 * /sys/devices/system/cpu/cpuN/cpufreq/cpuinfo_max_freq where present. Where /proc/cpuinfo is
 * missing it falls back to sysconf(_SC_NPROCESSORS_CONF) and an empty name; a core without
 * cpufreq has frequency 0.
 *
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *            -o libcpuinfo-libs.so cpuinfo-libs.c
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define MAX_CORES 256

static struct {
    int core_count;
    char model_name[256];
    long max_freq_khz[MAX_CORES];
} cpu_data;

static pthread_once_t init_once = PTHREAD_ONCE_INIT;

static void trim(char *s) {
    size_t len = strlen(s);
    while (len > 0 && (s[len - 1] == '\n' || s[len - 1] == ' ' || s[len - 1] == '\t')) {
        s[--len] = '\0';
    }
}

static void read_proc_cpuinfo(void) {
    FILE *f = fopen("/proc/cpuinfo", "r");
    char line[512];
    if (f == NULL) {
        return;
    }
    while (fgets(line, sizeof line, f) != NULL) {
        char *colon = strchr(line, ':');
        char *value;
        if (colon == NULL) {
            continue;
        }
        value = colon + 1;
        while (*value == ' ' || *value == '\t') {
            value++;
        }
        trim(value);
        if (strncmp(line, "processor", 9) == 0) {
            cpu_data.core_count++;
        } else if (cpu_data.model_name[0] == '\0'
                   && (strncmp(line, "model name", 10) == 0 || strncmp(line, "Hardware", 8) == 0)) {
            /* x86 names the CPU in "model name", ARM kernels often only in "Hardware". */
            snprintf(cpu_data.model_name, sizeof cpu_data.model_name, "%s", value);
        }
    }
    fclose(f);
}

static long read_max_freq(int core) {
    char path[128];
    long khz = 0;
    FILE *f;
    snprintf(path, sizeof path, "/sys/devices/system/cpu/cpu%d/cpufreq/cpuinfo_max_freq", core);
    f = fopen(path, "r");
    if (f == NULL) {
        return 0;
    }
    if (fscanf(f, "%ld", &khz) != 1) {
        khz = 0;
    }
    fclose(f);
    return khz;
}

static void init_cpu_data(void) {
    int i;
    read_proc_cpuinfo();
    if (cpu_data.core_count <= 0) {
        long n = sysconf(_SC_NPROCESSORS_CONF);
        cpu_data.core_count = n > 0 ? (int) n : 1;
    }
    if (cpu_data.core_count > MAX_CORES) {
        cpu_data.core_count = MAX_CORES;
    }
    for (i = 0; i < cpu_data.core_count; i++) {
        cpu_data.max_freq_khz[i] = read_max_freq(i);
    }
}

JNIEXPORT void JNICALL
Java_com_ralterix_android_sysinfo_CpuDataNativeProvider_initLibrary(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    pthread_once(&init_once, init_cpu_data);
}
