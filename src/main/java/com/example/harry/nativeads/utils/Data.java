/*
 * Holds the five display strings of one plan, set by the constructor and only read back through
 * the getters; no value is converted or checked, so a null passed in comes back as null.
 */
package com.example.harry.nativeads.utils;

/**
 * One broadband plan, as one row of the plan list shows it.
 */
public class Data {

    /**
     * Package-private and not final, so code in this package can still change a plan after it is
     * built.
     */
    String name, price, speed, limited, day;

    public Data(String name, String price, String speed, String limited, String day) {
        this.name = name;
        this.price = price;
        this.speed = speed;
        this.limited = limited;
        this.day = day;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getSpeed() {
        return speed;
    }

    public String getLimited() {
        return limited;
    }

    public String getDay() {
        return day;
    }
}
