package app.transform;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Implementations may hand back the same instance, as IdentityTransform does.
 */
public interface Transform {
  /**
   * Converts a resource, optionally using the given options.
   */
   Resource apply(Resource src, Options options);
}
