/*
 * View binding for the splash layout. inflate builds the FrameLayout root and looks up the two
 * id'd views under it, and getRoot hands that root back for the caller to show.
 */
package dbz.mmo.odd88.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.bradera.R;

/**
 * View binding for R.layout.uhsadfuygsduygf, the splash: its root and the two views that blink.
 */
public final class UhsadfuygsduygfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View disuhfisdhgfiusdhfsdu;

  @NonNull
  public final View dosfijnjiksdfbhjsd;

  private UhsadfuygsduygfBinding(@NonNull FrameLayout rootView,
      @NonNull View disuhfisdhgfiusdhfsdu, @NonNull View dosfijnjiksdfbhjsd) {
    this.rootView = rootView;
    this.disuhfisdhgfiusdhfsdu = disuhfisdhgfiusdhfsdu;
    this.dosfijnjiksdfbhjsd = dosfijnjiksdfbhjsd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UhsadfuygsduygfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the file are dropped, and the caller must
    // attach the root itself.
    FrameLayout root = (FrameLayout) inflater.inflate(R.layout.uhsadfuygsduygf, null, false);
    return new UhsadfuygsduygfBinding(root, root.findViewById(R.id.disuhfisdhgfiusdhfsdu),
        root.findViewById(R.id.dosfijnjiksdfbhjsd));
  }
}
