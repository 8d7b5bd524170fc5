/*
 * Plain record of one font's unlock state. Gson reads and writes the private fields directly, so
 * their names are the JSON keys in stored records; only getEndDate is exposed.
 */
package com.dalmero.text.models;

/**
 * One font's unlock record, stored as JSON under the font's name.
 */
public class LockDetails {
    private int isEnable;
    private long startDate;
    private long endDate;
    private String fontName;

    public LockDetails(int isEnable, long startDate, long endDate, String fontName) {
        this.isEnable = isEnable;
        this.startDate = startDate;
        this.endDate = endDate;
        this.fontName = fontName;
    }

    public long getEndDate() {
        return endDate;
    }
}
