package com.jiarui.base.utils;

/**
 * Checks of what the user typed.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** True if the text is a mainland mobile number: 11 digits starting with 1[3-9]. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /** True if the text is a bank card number: 12 to 19 digits. */
    public static boolean isBankCard(String cardNo) {
        return cardNo != null && cardNo.matches("\\d{12,19}");
    }
}
