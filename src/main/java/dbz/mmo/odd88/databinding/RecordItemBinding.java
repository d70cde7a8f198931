/*
 * Binds one RecordEntry item layout: nine views (three images, two text views, four material
 * cards) and a bindable record variable. setRecord is abstract, so a subclass decides how a new
 * record is stored and pushed into the views. getRecord returns whatever was last stored in
 * mRecord, which is null until a record is set. Inflate and bind overloads without a component
 * forward DataBindingUtil's default component to the component-taking ones, which use this layout
 * id.
 */
package dbz.mmo.odd88.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.bradera.RecordEntry;
import app.bradera.R;

public abstract class RecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final MaterialCardView downloadCard;

  @NonNull
  public final MaterialCardView copyingCard;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final MaterialCardView openCard;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final MaterialCardView contentCard;

  @Bindable
  protected RecordEntry mRecord;

  protected RecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView backImage, @NonNull TextView codeText,
      @NonNull MaterialCardView downloadCard,
      @NonNull MaterialCardView copyingCard, @NonNull ImageView favoriteImage,
      @NonNull ImageView thumbnailImage, @NonNull MaterialCardView openCard,
      @NonNull TextView nameText,
      @NonNull MaterialCardView contentCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.codeText = codeText;
    this.downloadCard = downloadCard;
    this.copyingCard = copyingCard;
    this.favoriteImage = favoriteImage;
    this.thumbnailImage = thumbnailImage;
    this.openCard = openCard;
    this.nameText = nameText;
    this.contentCard = contentCard;
  }

  /**
   * The subclass is expected to store the record and schedule a rebind; null is accepted.
   */
  public abstract void setRecord(@Nullable RecordEntry record);

  @Nullable
  public RecordEntry getRecord() {
    // Returns the stored reference itself, not a copy.
    return mRecord;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordItemBinding>inflateInternal(inflater, R.layout.fsdgfhdsfhds, root, attachToRoot, component);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<RecordItemBinding>inflateInternal(inflater, R.layout.fsdgfhdsfhds, null, false, component);
  }

  @NonNull
  public static RecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this item layout.
    return (RecordItemBinding)bind(component, view, R.layout.fsdgfhdsfhds);
  }
}
