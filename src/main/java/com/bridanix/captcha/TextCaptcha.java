package com.bridanix.captcha;

import java.util.Random;

/**
 * A random code of the given length, letters and digits, that the user must type back.
 */
public class TextCaptcha {
    private static final String CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";
    private final String captcha;

    public TextCaptcha(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++)
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        captcha = sb.toString();
    }

    public String getCaptcha() {
        return captcha;
    }
}
