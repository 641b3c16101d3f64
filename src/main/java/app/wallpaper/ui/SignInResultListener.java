/*
 * Receives the FirebaseAuth sign-in task started by SettingsFragment. When task.d() is true, a new
 * SettingsFragment replaces the content area so the layout is chosen again. Otherwise a Login
 * Failure toast appears.
 */
package app.wallpaper.ui;

import android.widget.Toast;

import b.l.a.D;

import c.h.b.a.k.c_2;
import c.h.b.a.k.g_2;

import io.calvizo.rollroycehdwallpapers.R;

public class SignInResultListener implements c_2<c.h.c.b.c_2> {
  public final SettingsFragment settingsFragment;

  public SignInResultListener(SettingsFragment settingsFragment) {
    this.settingsFragment = settingsFragment;
  }

  @Override
  public void a(g_2<c.h.c.b.c_2> task) {
    // if successful, reload the fragment to show the signed-in user
    if (task.d()) {
      D transaction = settingsFragment.h().g().a();
      transaction.a(R.id.content_area, new SettingsFragment());
      transaction.a();
    } else {
      Toast.makeText(settingsFragment.h(), "Login Failure", Toast.LENGTH_LONG).show();
    }
  }
}
