// Device stand-in (the device is not rebuilt): Robolectric has no GPU, so libGDX's check for
// OpenGL ES 2.0 answers yes; GlStandIn then takes the GPU's place.
package ch.dogecoin.superdoge.device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
