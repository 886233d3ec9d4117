package device

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext

/**
 * Facts about the device's graphics.
 */
object DeviceUtils {

    /**
     * Every device can draw a bitmap this wide; used when the graphics driver can't be asked.
     */
    private const val MIN_TEXTURE_SIZE = 2048

    /**
     * The largest bitmap side the device can draw: the widest surface any of its EGL
     * configurations offers, and never less than MIN_TEXTURE_SIZE.
     */
    @JvmStatic
    fun getMaxTextureSize(): Int {
        var maxSize = 0
        try {
            val egl = EGLContext.getEGL() as EGL10
            val display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
            egl.eglInitialize(display, IntArray(2))
            val count = IntArray(1)
            egl.eglGetConfigs(display, null, 0, count)
            val configs = arrayOfNulls<EGLConfig>(count[0])
            egl.eglGetConfigs(display, configs, count[0], count)
            val width = IntArray(1)
            for (config in configs) {
                egl.eglGetConfigAttrib(display, config, EGL10.EGL_MAX_PBUFFER_WIDTH, width)
                maxSize = maxOf(maxSize, width[0])
            }
            egl.eglTerminate(display)
        } catch (e: Throwable) {
            // no EGL driver to ask (the native library is missing)
        }
        return maxOf(maxSize, MIN_TEXTURE_SIZE)
    }
}
