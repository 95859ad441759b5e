/*
 * Transform that returns the given resource unchanged and ignores the options; IDENTITY is a
 * shared instance, so callers needn't create their own.
 */
package app.transform;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransform implements Transform {
  public static final IdentityTransform IDENTITY = new IdentityTransform();

  @Override
  public final Resource apply(Resource src, Options options) {
    return src;
  }
}
