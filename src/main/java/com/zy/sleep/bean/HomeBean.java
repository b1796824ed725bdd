package com.zy.sleep.bean;

import java.io.Serializable;

/**
 * One sleep article: its title, text and image resource.
 */
public class HomeBean implements Serializable {
    public String title;
    public String content;
    public int img;

    public HomeBean(String title, String content, int img) {
        this.title = title;
        this.content = content;
        this.img = img;
    }
}
