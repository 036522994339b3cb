package app.render3;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Chooses the canvas surface's EGL config: RGBA 8888 with an 8-bit stencil for ES 3, with 4x
 * multisampling when the display offers it and none otherwise. samples is the count chosen.
 */
public final class MsaaPreference implements GLSurfaceView.EGLConfigChooser {
    private static final int EGL_OPENGL_ES3_BIT = 0x40;

    public volatile int samples;

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        for (int wanted : new int[]{4, 0}) {
            int[] attributes = {
                    EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8,
                    EGL10.EGL_STENCIL_SIZE, 8, EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES3_BIT,
                    EGL10.EGL_SAMPLE_BUFFERS, wanted > 0 ? 1 : 0, EGL10.EGL_SAMPLES, wanted,
                    EGL10.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            if (egl.eglChooseConfig(display, attributes, configs, 1, count) && count[0] > 0) {
                samples = wanted;
                return configs[0];
            }
        }
        throw new IllegalArgumentException("no EGL config with an 8-bit stencil for OpenGL ES 3");
    }
}
