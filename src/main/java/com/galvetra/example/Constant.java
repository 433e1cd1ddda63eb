/*
 * Intent extra keys shared by the news list, detail screen and web view launch.
 */
package com.galvetra.example;

public class Constant {
    public static String imageUrl="image";
    public static  String title="title";
    public static  String description="desc";
    public static String url="url";
}
