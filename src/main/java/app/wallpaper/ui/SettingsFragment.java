/*
 * Shows either a sign-in screen or the user's profile, chosen by whether
 * FirebaseAuth.getInstance().a() returns null, both when inflating and when wiring views. View
 * setup always builds signInClient from Google sign-in options carrying the web client id, and the
 * click listeners read it through getSignInClient. A result with request code 212 becomes an
 * account task that is passed to FirebaseAuth, and the result listeners then reload this fragment
 * so the layout is chosen again.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.glide.AppRequestManager;

import b.l.a.i;
import b.l.a.j;

import c.h.b.a.b.a.a.b_2;
import c.h.b.a.k.g_2;
import c.h.c.b.b.C;
import c.h.c.b.b.z;
import c.h.c.b.o;
import c.h.c.b.s;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import io.calvizo.rollroycehdwallpapers.R;

public class SettingsFragment extends i {

  /**
   * Null until view setup runs, so the click listeners rely on the view having been created first.
   */
  public b_2 signInClient;

  @Override
  public void a(int requestCode, int resultCode, Intent data) {
    // [START sign_in_with_google]
      if (requestCode == 212) {
      // The Task returned from this call is always completed, no need to attach
      // a listener.
      c.h.b.a.b.a.a.c_2 signInResult = c.h.b.a.b.a.a.a.i.a(data);
      g_2<GoogleSignInAccount> task;
      // A null result builds the task from Status.c_4, a result whose a.c() passes and whose b is
      // non-null is wrapped by f_2.c, and any other result is built from its own status a.
      if (signInResult == null) {
        task = c.c.a.a.b.f_2.a(c.c.a.a.b.f_2.a(Status.c_4));
      } else if (signInResult.a.c() && signInResult.b != null) {
        task = c.c.a.a.b.f_2.c(signInResult.b);
      } else {
        task = c.c.a.a.b.f_2.a(c.c.a.a.b.f_2.a(signInResult.a));
      }
      try {
        // If task.a throws b_2, the catch prints the trace and toasts its message, and
        // FirebaseAuth is never called.
        GoogleSignInAccount account = task.a(c.h.b.a.d.a.b_2.class);

        // signing in to firebase authentication.
        FirebaseAuth.getInstance().a(new s(account.d, null))
          .a(h(), new SignInResultListener(this));
      } catch (c.h.b.a.d.a.b_2 e) {
        e.printStackTrace();
        Toast.makeText(h(), e.getMessage(), Toast.LENGTH_LONG).show();
      }
    }
    // [END sign_in_with_google]
  }

  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (FirebaseAuth.getInstance().a() == null) {
      return inflater.inflate(R.layout.fragment_setting_default,container,false);
    } else {
      return inflater.inflate(R.layout.fragment_setting_logged_in,container,false);
    }
  }


  @Override
  public void a(View view, Bundle savedInstanceState) {
    // Configure gso
    GoogleSignInOptions.a_2 builder = new GoogleSignInOptions.a_2(GoogleSignInOptions.e);
    String clientId = a(R.string.default_web_client_id);
    builder.d = true;
    c.c.a.a.b.f_2.c(clientId);
    String previousClientId = builder.e;
    c.c.a.a.b.f_2.a(previousClientId == null || previousClientId.equals(clientId), "two different server client ids provided");
    builder.e = clientId;
    GoogleSignInOptions gso = builder.a();

    // Build a GoogleSignInClient with the Options specified by gso.
    j activity = h();
    c.c.a.a.b.f_2.a(gso);
    signInClient = new b_2(activity, gso);

    //check if user is already signed in
    if (FirebaseAuth.getInstance().a() != null) {

      final ImageView imageView = view.findViewById(R.id.image_view);
      final TextView nameTextView = view.findViewById(R.id.text_view_name);
      final TextView emailTextView = view.findViewById(R.id.text_view_email);

      o user = FirebaseAuth.getInstance().a();

      j hostActivity = h();
      AppRequestManager requests = (AppRequestManager) c.b.a.e_2.c(hostActivity).a(hostActivity);
      z userInfo = ((C) user).b;
      // parse the photo url once and keep it on the user info
      if (!TextUtils.isEmpty(userInfo.d) && userInfo.e == null) {
        userInfo.e = Uri.parse(userInfo.d);
      }
      // With no photo URI the image load is skipped and the ImageView is left as inflated.
      if (userInfo.e != null) {
        requests.a(userInfo.e.toString()).a(imageView);
      }

      C signedInUser = (C) user;
      nameTextView.setText(signedInUser.b.c());
      emailTextView.setText(signedInUser.b.d());
      view.findViewById(R.id.button_view_logout).setOnClickListener(new LogoutClickListener(this));
    } else {
      view.findViewById(R.id.button_google_signin).setOnClickListener(new SignInClickListener(this));
    }
  }

  public static b_2 getSignInClient(SettingsFragment fragment) {
    return fragment.signInClient;
  }
}
