/*
 * Maps social login providers to a code, a localized display name and an icon drawable, with NONE
 * as the fallback. getSocialTypeByCode turns a code back into a constant, and getLoginTextBySocial
 * picks the matching sign-in label.
 */
package com.milalix.hellomarket.core.constant.enumable;

import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;

public enum SocialType {
    /**
     * Display names are read from string resources once, when the enum class is first initialized,
     * so the application instance must exist by then and the names stay as resolved at that point.
     * NONE has empty code and name and -1 instead of a drawable id.
     */
    NAVER("Naver", HelloMarketApplication.getInstance().getString(R.string.naver), R.drawable.ico_naver_30x30), FACEBOOK("Facebook", HelloMarketApplication.getInstance().getString(R.string.facebook), R.drawable.ico_facebook_30x30), KAKAO("Kakao", HelloMarketApplication.getInstance().getString(R.string.kakaotalk), R.drawable.ico_kakao_30x30), NONE("","",-1);

    String code;
    String name;
    int resId;

    SocialType(String code, String name, int resId){
        this.code = code;
        this.name = name;
        this.resId = resId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() { return resId; }

    /**
     * Matching is exact and case-sensitive: "Kakao" gives KAKAO, while "kakao", null or an unknown
     * code give NONE.
     */
    public static SocialType getSocialTypeByCode(String code) {
        if (SocialType.NAVER.getCode().equals(code)) {
            return SocialType.NAVER;
        } else if (SocialType.FACEBOOK.getCode().equals(code)) {
            return SocialType.FACEBOOK;
        } else if (SocialType.KAKAO.getCode().equals(code)) {
            return SocialType.KAKAO;
        } else {
            return SocialType.NONE;
        }
    }

    /**
     * Resolves the label on each call, unlike the cached names; NONE or null yields an empty
     * string.
     */
    public static String getLoginTextBySocial(SocialType socialType) {
        String text = "";
        if (NAVER == socialType) {
            text = HelloMarketApplication.getInstance().getString(R.string.sign_in_by_naver);
        } else if (FACEBOOK == socialType) {
            text = HelloMarketApplication.getInstance().getString(R.string.sign_in_by_facebook);
        } else if (KAKAO == socialType) {
            text = HelloMarketApplication.getInstance().getString(R.string.sign_in_by_kakao);
        }

        return text;
    }

}
