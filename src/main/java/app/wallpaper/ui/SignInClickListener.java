/*
 * Starts Google sign-in from the settings fragment. It picks an intent by looking up the client's
 * c() in the h.a table, then launches it through the fragment's host with request code 212 so
 * SettingsFragment's result handler receives it.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import b.l.a.n;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class SignInClickListener implements View.OnClickListener {
  public final SettingsFragment settingsFragment;

  public SignInClickListener(SettingsFragment settingsFragment) {
    this.settingsFragment = settingsFragment;
  }

  @Override
  public void onClick(View v) {
    c.h.b.a.b.a.a.b_2 signInClient = SettingsFragment.getSignInClient(settingsFragment);
    Context context = signInClient.a;
    Intent intent;
    // pick the sign-in intent matching the client's implementation mode
    switch (c.h.b.a.b.a.a.h.a[signInClient.c() - 1]) {
      case 1: {
        GoogleSignInOptions options = signInClient.c_4;
        c.h.b.a.b.a.a.a.i.a.a("getFallbackSignInIntent()");
        intent = c.h.b.a.b.a.a.a.i.a(context, options);
        intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        break;
      }
      case 2:
        intent = c.h.b.a.b.a.a.a.i.a(context, signInClient.c_4);
        break;
      default: {
        GoogleSignInOptions options = signInClient.c_4;
        c.h.b.a.b.a.a.a.i.a.a("getNoImplementationSignInIntent()");
        intent = c.h.b.a.b.a.a.a.i.a(context, options);
        intent.setAction("com.google.android.gms.auth.NO_IMPL");
        break;
      }
    }
    n host = settingsFragment.t;
    // A detached fragment has no host, so the click fails with IllegalStateException rather than
    // calling a on null.
    if (host == null) {
      throw new IllegalStateException("Fragment " + settingsFragment + " not attached to Activity");
    }
    host.a(settingsFragment, intent, 212, null);
  }
}
