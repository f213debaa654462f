/*
 * Both strings are kept exactly as received; this class does no decryption or checking.
 */
package com.obriren.core.mode;

/**
 * Encrypted envelope: k is the RSA-wrapped AES key, v the AES-encrypted content.
 */
public class DataBean {

    private String k;
    private String v;

    public String getK() {
        return k;
    }

    public String getV() {
        return v;
    }
}
