/*
 * Pairs a success flag with an ImageModel, filled by Gson from the success and image keys and
 * passed between Android components as a Parcelable. writeToParcel stores the flag as an int and
 * then lets the image write itself. GenerateImageCreator reads both back in the same order,
 * handing the image part to ImageModel.CREATOR. Both fields are final, so changes go through copy
 * or copy$default, which build new instances.
 */
package chat2;

@kotlinx.parcelize.Parcelize()
public final class GenerateImage implements android.os.Parcelable {
    @com.google.gson.annotations.SerializedName(value = "success")
    private final boolean success;
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.SerializedName(value = "image")
    private final app.response.ImageModel image;
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<chat2.GenerateImage> CREATOR = new chat2.GenerateImage.GenerateImageCreator();
    
    public GenerateImage(boolean success, @org.jetbrains.annotations.NotNull()
    app.response.ImageModel image) {
        super();
        this.success = success;
        this.image = image;
    }
    
    public final boolean getSuccess() {
        return success;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.response.ImageModel getImage() {
        return image;
    }
    
    public final boolean component1() {
        return success;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.response.ImageModel component2() {
        return image;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final chat2.GenerateImage copy(boolean success, @org.jetbrains.annotations.NotNull()
    app.response.ImageModel image) {
        return new chat2.GenerateImage(success, image);
    }
    
    public static chat2.GenerateImage copy$default(chat2.GenerateImage source, boolean success, app.response.ImageModel image, int mask, java.lang.Object ignored) {
        // A set bit keeps the field from source: bit 0 (1) for success and bit 1 (2) for image.
        // For example, mask 1 keeps the old success flag and takes the new image.
        return source.copy((mask & 1) != 0 ? source.success : success, (mask & 2) != 0 ? source.image : image);
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof chat2.GenerateImage)) {
            return false;
        }
        chat2.GenerateImage that = (chat2.GenerateImage) other;
        if (success != that.success) {
            return false;
        }
        // Whether the images count as equal depends on ImageModel's own equals, which
        // Objects.equals calls.
        if (!java.util.Objects.equals(image, that.image)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. That value times 31, plus the
        // image hash, is the result, which needs image to be non-null.
        return java.lang.Boolean.hashCode(success) * 31 + image.hashCode();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "GenerateImage(success=" + success + ", image=" + image + ")";
    }
    
    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public final void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel dest, int flags) {
        // Stores true as 1 and false as 0, and the creator reads any non-zero int back as true.
        dest.writeInt(success ? 1 : 0);
        // The image data must follow the flag directly, because createFromParcel passes the same
        // parcel to ImageModel.CREATOR right after reading the int.
        image.writeToParcel(dest, flags);
    }
    
    public static final class GenerateImageCreator implements android.os.Parcelable.Creator<chat2.GenerateImage> {
        
        public GenerateImageCreator() {
            super();
        }
        
        @java.lang.Override()
        public final chat2.GenerateImage createFromParcel(android.os.Parcel parcel) {
            return new chat2.GenerateImage(parcel.readInt() != 0, app.response.ImageModel.CREATOR.createFromParcel(parcel));
        }
        
        @java.lang.Override()
        public final chat2.GenerateImage[] newArray(int size) {
            return new chat2.GenerateImage[size];
        }
    }
}
