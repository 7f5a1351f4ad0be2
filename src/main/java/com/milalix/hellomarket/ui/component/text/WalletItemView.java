/*
 * Builds a list row by inflating its layout into itself, adding padding and the theme's selectable
 * background, and binding the arrow, title and subtitle views. It then fills the title and
 * subtitle from XML attributes.
 */
package com.milalix.hellomarket.ui.component.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.utils.DisplayUtil;

public class WalletItemView extends ConstraintLayout {

  @BindView(R.id.imgArrow)
  ImageView mImgArrow;

  @BindView(R.id.textTitle)
  TextView mTextTitle;

  @BindView(R.id.textSubTitle)
  TextView mTextSubTitle;

  public WalletItemView(Context context, AttributeSet attrs) {
    // A defStyle of -1 is passed through to the ConstraintLayout constructor.
    this(context, attrs, -1);
  }

  public WalletItemView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    initViews(context, attrs);
  }

  private void initViews(Context context, AttributeSet attrs) {
    inflate(context, R.layout.widget_wallet_item, this);

    // Padding is 16 dp left and right and 4 dp top, converted to pixels for this screen.
    setPadding(DisplayUtil.PixelFromDP(context, 16), DisplayUtil.PixelFromDP(context, 4), DisplayUtil.PixelFromDP(context, 16), 0);

    // Set Ripple Effect
    TypedValue outValue = new TypedValue();
    getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
    setBackgroundResource(outValue.resourceId);

    // Binding must follow inflate, because the views only exist once the layout is added.
    ButterKnife.bind(this);

    setUpAttributeSet(context, attrs);
  }

  private void setUpAttributeSet(Context context, AttributeSet attrs) {
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WalletItemView, 0, 0);

    if (ta != null) {
      // Indices are positions within the WalletItemView styleable: 1 fills the title and 0 the
      // subtitle.
      mTextTitle.setText(ta.getString(1));
      mTextSubTitle.setText(ta.getString(0));
    }

    ta.recycle();
  }
}
