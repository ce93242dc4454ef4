/**
 * The application starts when a test first asks for it (the activity's launch), not before the
 * test's rules: the stand-in server (ServerRule) runs first, so the app's server settings, which
 * the Amplitude client reads once when it is built, point at it from the start.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
package pro.renvelio.android;

import org.robolectric.annotation.experimental.LazyApplication;
