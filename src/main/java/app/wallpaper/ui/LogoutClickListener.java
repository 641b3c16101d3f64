/*
 * Handles the logout button by calling FirebaseAuth.getInstance().b() and then signing out through
 * the settings fragment's Google sign-in client. A pending result is built either directly or
 * through the client's GoogleApiClient. When it completes, SignOutListener replaces the content
 * area with a fresh SettingsFragment.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.view.View;

import c.h.b.a.b.a.a.a.j;
import c.h.b.a.d.a.a.q;
import c.h.b.a.d.b.t;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.firebase.auth.FirebaseAuth;

public class LogoutClickListener implements View.OnClickListener {
  public final SettingsFragment settingsFragment;

  public LogoutClickListener(SettingsFragment settingsFragment) {
    this.settingsFragment = settingsFragment;
  }

  @Override
  public void onClick(View v) {
    FirebaseAuth.getInstance().b();
    c.h.b.a.b.a.a.b_2 signInClient = SettingsFragment.getSignInClient(settingsFragment);
    GoogleApiClient apiClient = signInClient.g;
    Context context = signInClient.a;
    boolean resolveImmediately = signInClient.c() == 3;
    c.h.b.a.b.a.a.a.i.a.a("Signing out");
    c.h.b.a.b.a.a.a.i.a(context);
    BasePendingResult result;
    // in this mode the sign-out result is set directly instead of going through the api client
    if (resolveImmediately) {
      Status status = Status.a;
      c.c.a.a.b.f_2.a(status, "Result must not be null");
      result = new q(apiClient);
      result.a(status);
    } else {
      result = apiClient.a(new j(apiClient));
    }
    // Both branches yield a BasePendingResult, so the same SignOutListener receives completion
    // whichever path ran.
    t.a(result).a(new SignOutListener(this));
  }
}
