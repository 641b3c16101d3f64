/*
 * When the sign-out pending result completes, replaces the content area with a new
 * SettingsFragment whatever the outcome, since the task is never inspected.
 */
package app.wallpaper.ui;

import b.l.a.D;

import c.h.b.a.k.c_2;
import c.h.b.a.k.g_2;

import io.calvizo.rollroycehdwallpapers.R;

public class SignOutListener implements c_2<Void> {
  public final LogoutClickListener logoutListener;

  public SignOutListener(LogoutClickListener logoutListener) {
    this.logoutListener = logoutListener;
  }

  @Override
  public void a(g_2<Void> task) {
    D transaction = logoutListener.settingsFragment.h().g().a();
    transaction.a(R.id.content_area, new SettingsFragment());
    transaction.a();
  }
}
