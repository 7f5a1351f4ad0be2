/*
 * Holds a title TextView bound from R.id.textTitle and a click handler on R.id.layoutRoot, both
 * filled and wired by its ViewBinding class.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;

class SimpleRecAdapter$SimpleViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.textTitle)
  TextView mTextTitle;

  @OnClick(R.id.layoutRoot)
  void onClick(View view){
    this.getAdapterPosition();
    throw null;
  }

  protected SimpleRecAdapter$SimpleViewHolder() {
    super(null);
  }
}
