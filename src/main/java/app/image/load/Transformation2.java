package app.image.load;

import u3.Resource;

/**
 * As a Key, a transformation also contributes to cache keys.
 */
public interface Transformation2 extends Key {
    Resource transform(com.bumptech.glide.h_2 context, Resource resource, int outWidth, int outHeight);
}
