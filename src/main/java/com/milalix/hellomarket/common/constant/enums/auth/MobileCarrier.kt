/*
 * Lists mobile carriers, including the MVNO variants, each pairing a type string with a display
 * label from string resources. Labels are resolved once, when the enum is first used, and that
 * step needs the application instance.
 */
package com.milalix.hellomarket.common.constant.enums.auth

import com.milalix.hellomarket.HelloMarketApplication
import com.milalix.hellomarket.R
import java.util.Objects

enum class MobileCarrier(val type: String, val value: String) {
  SKT("SKT", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.skt))),
  KT("KT", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.kt))),
  LGT("LGT", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.lg))),
  SKT_MVNO("SKT_MVNO", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.skt_mvno))),
  KT_MVNO("KT_MVNO", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.kt_mvno))),
  LGT_MVNO("LGT_MVNO", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.lg_mvno))),
  /**
   * NONE takes its label from the select resource rather than from a carrier name.
   */
  NONE("NONE", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.select)));

}
