package media;

/** A video's thumbnail address (the stand-in image shows it without fetching). */
public class Thumbnails {
    public static String urlFor(String videoId) {
        return "https://i.ytimg.com/vi/" + videoId + "/hqdefault.jpg";
    }
}
