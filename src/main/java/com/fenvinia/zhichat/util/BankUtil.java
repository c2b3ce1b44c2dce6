/*
 * Maps bank codes to icon resources and masks card numbers for display, both as pure static
 * lookups.
 */
package com.fenvinia.zhichat.util;

import com.fenvinia.zhichat.R;

import java.util.HashMap;
import java.util.Map;

public class BankUtil {

    private static final Map<String, Integer> bankIcons = new HashMap<>();

    static {
        bankIcons.put("ICBC", R.drawable.ic_bank_icbc);
        bankIcons.put("ABC", R.drawable.ic_bank_abc);
        bankIcons.put("BOC", R.drawable.ic_bank_boc);
        bankIcons.put("CCB", R.drawable.ic_bank_ccb);
    }

    /**
     * The icon of the bank with this code (a key of ChatConstants.bankNames), or the default one.
     */
    public static int getBankIcon(String bankCode) {
        // An unknown code such as "XYZ", or null, finds no entry and gets ic_bank_default.
        Integer icon = bankIcons.get(bankCode);
        return icon == null ? R.drawable.ic_bank_default : icon;
    }

    /**
     * The card number as it is shown: only its last four digits.
     */
    public static String formatCardNumber(String cardNo) {
        if (cardNo == null || cardNo.length() <= 4) {
            return cardNo;
        }
        // Always puts three masked groups before the last four digits, whatever the length:
        // "6222000011112222" gives "**** **** **** 2222".
        return "**** **** **** " + cardNo.substring(cardNo.length() - 4);
    }
}
