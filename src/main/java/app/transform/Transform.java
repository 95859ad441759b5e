package app.transform;

import options.TransformOptions;

import resources.DataResource;

/**
 * Implementations may hand back the same instance, as IdentityTransform does.
 */
public interface Transform {
  /**
   * Converts a resource, optionally using the given options.
   */
   DataResource apply(DataResource src, TransformOptions options);
}
