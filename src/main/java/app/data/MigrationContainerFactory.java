/*
 * Factory, reached through INSTANCE, that builds a MigrationContainer from the set of
 * AbstractQueryHelper components the component container provides.
 */
package app.data;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class MigrationContainerFactory implements ComponentFactory {
    public static final MigrationContainerFactory INSTANCE = new MigrationContainerFactory();
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new MigrationContainer(componentContainer.setOf(AbstractQueryHelper.class));
    }
}
