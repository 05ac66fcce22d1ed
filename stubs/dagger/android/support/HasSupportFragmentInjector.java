// Stand-in for dagger-android-support 2.21's interface: the served one is built on the old support
// library, not AndroidX.
package dagger.android.support;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
