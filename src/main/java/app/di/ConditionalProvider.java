/*
 * Supplies an optional EventHandler by reading a Boolean flag and an EventHandler.Config from two
 * activity-level factories on each get() call.
 */
package app.di;

import activity.ConfigFactory;
import activity.ModuleValueFactory;

import events.EventHandler;

import inject.ValueProvider;

public final class ConditionalProvider implements ValueProvider {
    public final ModuleValueFactory enabledProvider;
    public final ConfigFactory configProvider;

    public ConditionalProvider(ModuleValueFactory enabledProvider, ConfigFactory configProvider) {
        this.enabledProvider = enabledProvider;
        this.configProvider = configProvider;
    }

    // Builds the handler only when the flag is enabled, otherwise yields null
    @Override
    public final Object get() {
        // The Boolean is unboxed directly, so a null flag throws NullPointerException; the config
        // is fetched even when the flag is false.
        boolean flag = ((Boolean) this.enabledProvider.get()).booleanValue();
        EventHandler.Config config = (EventHandler.Config) this.configProvider.get();
        return flag ? new EventHandler(config) : null;
    }
}
