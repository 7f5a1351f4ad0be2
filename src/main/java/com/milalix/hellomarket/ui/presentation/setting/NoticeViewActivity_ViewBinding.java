/*
 * Attaches a NoticeViewActivity to its layout. After the base binding, it finds the required
 * title, date and content TextViews by id and assigns them to the activity's fields. unbind nulls
 * those three fields and then lets the base class release its own.
 */
package com.milalix.hellomarket.ui.presentation.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class NoticeViewActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private NoticeViewActivity target;

  @UiThread
  public NoticeViewActivity_ViewBinding(NoticeViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing from the layout or the view
    // has another type.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'mTextDate'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'mTextContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeViewActivity target = this.target;
    // Releasing twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextDate = null;
    target.mTextContent = null;

    super.unbind();
  }
}
