/*
 * Gives typed access to the views of the activity_jks layout: four text views, a constraint
 * layout, a video view and a GIF text view. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those inflate
 * R.layout.activity_jks through ViewDataBinding.inflateInternal. bind wraps a view that was
 * already inflated from that layout. Because the class is abstract, instances come from a subclass
 * that passes the views into the protected constructor.
 */
package dbz.mmo.odd88.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bradera.R;

import pl.droidsonroids.gif.GifTextView;

public abstract class ActivityJksBinding extends ViewDataBinding {
  @NonNull
  public final TextView andrPriv;

  @NonNull
  public final TextView andrTerm;

  @NonNull
  public final ConstraintLayout chaikaVet;

  @NonNull
  public final VideoView hardcoreBuddist;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GifTextView inkerman;

  @NonNull
  public final TextView zateinik;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. Each view reference is stored in a final
   * field, so it cannot be swapped after construction.
   */
  protected ActivityJksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView andrPriv, @NonNull TextView andrTerm, @NonNull ConstraintLayout chaikaVet,
      @NonNull VideoView hardcoreBuddist, @NonNull TextView titleText,
      @NonNull GifTextView inkerman, @NonNull TextView zateinik) {
    super(_bindingComponent, _root, _localFieldCount);
    this.andrPriv = andrPriv;
    this.andrTerm = andrTerm;
    this.chaikaVet = chaikaVet;
    this.hardcoreBuddist = hardcoreBuddist;
    this.titleText = titleText;
    this.inkerman = inkerman;
    this.zateinik = zateinik;
  }

  @NonNull
  public static ActivityJksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot true the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityJksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the cast to ActivityJksBinding holds only for
    // that layout.
    return ViewDataBinding.<ActivityJksBinding>inflateInternal(inflater, R.layout.activity_jks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityJksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, so any parent layout parameters
    // from the XML root are not applied.
    return ViewDataBinding.<ActivityJksBinding>inflateInternal(inflater, R.layout.activity_jks, null, false, component);
  }

  @NonNull
  public static ActivityJksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityJksBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for the view and this layout id.
    return (ActivityJksBinding)bind(component, view, R.layout.activity_jks);
  }
}
