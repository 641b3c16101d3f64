package app.model;

import com.google.firebase.database.Exclude;

public class WallpaperItem {

    //Stores Title of the wallpaper
    public String title;

    //Stores Url of the photo
    public String url;

    @Exclude
    public boolean selected;

    //stores the item's unique key in the firebase database
    @Exclude
    public String key;

    //stores the category of the Wallpaper
    @Exclude
    public String category;

    public WallpaperItem(String key, String title, String description, String url, String category) {

        this.selected = false;

        this.key = key;
        this.title = title;
        this.url = url;
        this.category = category;
    }

}
