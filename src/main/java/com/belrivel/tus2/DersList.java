/*
 * Plain record for one list row: gun and ders strings plus an int icon.
 */
package com.belrivel.tus2;

public class DersList {
    public String gun;
    public String ders;
    public int icon;
    public DersList() {
        super();
    }

    public DersList(String gun,String ders) {
        super();
        this.gun = gun;
        this.ders = ders;
    }
}
