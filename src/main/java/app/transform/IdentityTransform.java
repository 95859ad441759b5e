package app.transform;

import options.TransformOptions;

import resources.DataResource;

public final class IdentityTransform implements Transform {
  /**
   * Shared stateless instance. apply returns src itself and ignores options.
   */
  public static final IdentityTransform IDENTITY = new IdentityTransform();

  @Override
  public final DataResource apply(DataResource src, TransformOptions options) {
    return src;
  }
}
