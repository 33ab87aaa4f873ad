/*
 * Wires a three-level object graph by hand. AppComponent builds application-wide providers from a
 * ConfigModule and the application Context. ScreenComponentImpl builds per-screen providers from
 * an ActivityModule, a theme context, a theme resource id, a ScreenModule and ScreenArgs, and
 * reuses four of its parent's fields. FragmentComponentImpl adds per-fragment providers on top of
 * one screen component. Most bindings are factories wrapped with CachingProvider.wrap, and each
 * factory receives the providers it depends on, so construction order follows dependency order.
 * Two DelegateProvider placeholders let early providers refer to later ones; their delegates are
 * assigned only at the end of the screen constructor.
 */
package app.di;

import activity.ActivityModule;
import activity.ConfigFactory;
import activity.ModuleValueFactory;
import activity.ResourceFactory;
import activity.SchedulerFactory;
import activity.ScreenModule;
import activity.StateHolder;

import actions.UriAction;

import adapters.DialogHandlerFactory;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import base.AnimatorHelper;
import base.MediaFactory;

import binding.DelegateProvider;
import binding.Offer;
import binding.OfferFactory;

import bridges.SharedPrefsFactory;

import clock.ClockHelper;

import com.android.billingclient.api.s_2;
import com.google.android.gms.internal.ads.Dg;
import com.google.android.gms.internal.ads.FS;
import com.google.android.gms.internal.ads.Fc;
import com.google.android.gms.internal.ads.Nx;
import com.google.android.gms.internal.ads.uj;
import com.zipoapps.premiumhelper.util.l0_2;

import common.DelegatingFactory;
import common.FileFactory;
import common.ModuleFactory;

import config.ConfigModule;

import content.ContentRepository;
import content.ContentRepositoryFactory;

import elements.DialogHandler;
import elements.Font;
import elements.FontDefaults;

import events.EventBus;
import events.EventProcessor;

import extensions.LocaleFactory;

import features.NotifierFactory;

import files.FileScope;
import files.FileStore;
import files.ScreenArgs;

import graphics.ColorDefaults;
import graphics.ColorState;
import graphics.Shader;
import graphics.ShaderFactory;

import handlers.ListenerFactory;
import handlers.NavigatorFactory;
import handlers.RepositoryFactory;
import handlers.SourceFactory;
import handlers.StateFactory;
import handlers.ThemedContextFactory;

import host.CanvasHelper;
import host.Controller;
import host.Presenter;
import host.PresenterBuilder;
import host.ViewState;

import images.CacheFactory;
import images.ImageCache;

import inject.ValueProvider;

import joining.ProductMapperFactory;

import layout.TicketFactory;

import limits.LimitHolder;

import loading.LoaderFactory;

import logging.Timer;

import mapping.MappingFactory;

import options.ConsentFactory;
import options.PromptFactory;
import options.ServiceFactory;
import options.StoreFactory;

import output.LogDefaults;
import output.LogEntry;

import parsing.DefaultFactory;

import prefs.BundleFactory;
import prefs.HelperModule;
import prefs.NetworkFactory;
import prefs.UiHelper;

import rendering.Media;

import resources.BannerFactory;
import resources.ScopeFactory;

import scheduling.ProcessorFactory;

import scoping.CachingProvider;
import scoping.InstanceProvider;

import settings.AppSettings;

import state.Consent;

import storage.StorageState;

import timing.EventLogger;

import tracking.AdManager;
import tracking.Tracker;
import tracking.TrackerDefaults;

import utils.RefFactory;

import views.FragmentModule;
import views.HelperDefaults;
import views.HelperState;
import views.Listeners;
import views.LocaleState;
import views.Navigator;
import views.PresenterFactory;
import views.Rating;
import views.Router;
import views.RouterDefaults;
import views.Session;
import views.SessionDefaults;
import views.SessionManager;
import views.SessionStore;
import views.Settings;

import widgets.AppState;
import widgets.AppStateFactory;
import widgets.Banner;
import widgets.EmptyDefaults;
import widgets.EmptyState;
import widgets.Flags;
import widgets.Formatter;
import widgets.JsonState;
import widgets.Mapper;
import widgets.NavigationHelper;
import widgets.Network;
import widgets.ObserverHelper;
import widgets.Pager;
import widgets.Product;
import widgets.ProductMapper;
import widgets.Repository;
import widgets.Reward;
import widgets.ScreenFactory;
import widgets.ScreenState;
import widgets.SharedPrefs;
import widgets.Ticket;
import widgets.Trial;

/**
 * Application-scope root; its constructor creates the providers that ScreenComponentImpl reads
 * from its parent argument: eventBusProvider, settingsProvider, analyticsTracker and
 * billingManager.
 */
public final class AppComponent {

    public final AppComponent self = this;
    /**
     * Built from the application Context through a LoaderFactory fed by a MappingFactory on the
     * module; each screen passes it to its NetworkFactory.
     */
    public final ValueProvider<AppSettings> settingsProvider;
    /**
     * Besides being a field, this is one of the three inputs of billingManager.
     */
    public final ValueProvider<UiHelper> preferencesProvider;
    /**
     * Built from helperModule, preferencesProvider and a wrapped DefaultFactory singleton; screens
     * feed it into their storageProvider.
     */
    public final s_2 billingManager;
    /**
     * Kept as a plain factory, not wrapped; each screen hands it to LocaleFactory when building
     * localeProvider.
     */
    public final ServiceFactory analyticsTracker;
    /**
     * Ends a chain StoreFactory to RefFactory; screens pass it to ProcessorFactory, so screen
     * event processing reaches this app-level instance.
     */
    public final ValueProvider<EventBus> eventBusProvider;
    public final ConfigModule module;

    public AppComponent(ConfigModule appModule, Context applicationContext) {
        this.module = appModule;
        // The application Context is wrapped once here, and settingsProvider's LoaderFactory is
        // its only consumer.
        InstanceProvider contextInstance = InstanceProvider.of(applicationContext);
        MappingFactory settingsFactory = new MappingFactory(appModule, 5);
        this.settingsProvider = CachingProvider.wrap(new LoaderFactory(contextInstance, 1, settingsFactory));
        this.preferencesProvider = CachingProvider.wrap(new ModuleFactory(appModule, 6));
        // Must be assigned before the local copy below reads it, because billingManager and the
        // NotifierFactory both take it.
        this.helperModule = new HelperModule(appModule, 17);
        // Singleton holder wrapped in a provider; its only consumer is billingManager.
        ValueProvider prefsProvider = CachingProvider.wrap(DefaultFactory.Holder.INSTANCE);
        HelperModule helper = this.helperModule;
        this.billingManager = new s_2(helper, this.preferencesProvider, prefsProvider);
        this.analyticsTracker = new ServiceFactory(appModule, 6);
        CachingProvider.wrap(new NotifierFactory(helper, this.billingManager, this.analyticsTracker));
        // Local only: this provider exists just to feed the RefFactory behind eventBusProvider.
        ValueProvider sessionFactory = CachingProvider.wrap(new StoreFactory(appModule, 6));
        this.eventBusProvider = CachingProvider.wrap(new RefFactory(sessionFactory, 3));
    }

    public final HelperModule helperModule;

    /**
     * Screen-scope component whose constructor builds every per-screen provider and exposes three
     * of them through getters; FragmentComponentImpl also reads several of its fields directly.
     */
    public static final class ScreenComponentImpl implements ScreenComponent {
        public final ScreenComponentImpl self;
        public final ScreenModule screenModule;
        public final ActivityModule activityModule;
        public final SchedulerFactory schedulerFactory;
        public final ModuleValueFactory contextModule;
        public final SchedulerFactory dispatcherFactory;
        public final ModuleFactory clockProvider;
        /**
         * Passed to the source, product, offer, screen, cache and navigation bindings, so one
         * instance is shared across them.
         */
        public final DelegateProvider cacheHolder;
        public final StoreFactory storeProvider;
        public final ConfigModule viewHelper;
        public final NavigationHelper navigationHelper;
        public final UiHelper uiHelper;
        public final ObserverHelper observerHelper;
        /**
         * Shared by resourcesProvider, renderScriptProvider and the navigator provider of each
         * FragmentComponentImpl built on this screen.
         */
        public final InstanceProvider themeContextProvider;
        public final ValueProvider<Context> resourcesProvider;
        public final HelperModule serviceHelper;
        public final ValueProvider<EventProcessor> processorProvider;
        public final ValueProvider<Session> sessionProvider;
        public final ValueProvider<Listeners> listenerProvider;
        public final ValueProvider<Mapper> mapperProvider;
        /**
         * Placeholder created empty so consentProvider and shaderProvider can take it before its
         * real target exists; its delegate is attached near the end of the constructor.
         */
        public final DelegateProvider deferredHolder;
        public final MappingFactory purchaseClient;
        public final NotifierFactory notifierProvider;
        public final ValueProvider<AdManager> adManager;
        public final ClockHelper clockHelper;
        public final ValueProvider<ImageCache> cacheProvider;
        public final BundleFactory bundleHelper;
        public final ValueProvider<Network> networkProvider;
        public final ValueProvider<SessionManager> promptProvider;
        public final ValueProvider<SessionStore> sessionStoreProvider;
        public final EventLogger eventLogger;
        public final ValueProvider<Timer> timerProvider;
        public final ValueProvider<StateHolder> stateProvider;
        public final ValueProvider<Consent> consentProvider;
        public final ValueProvider<ProductMapper> productMapper;
        public final ValueProvider<Repository> repositoryProvider;
        public final ValueProvider<Rating> ratingProvider;
        public final ValueProvider<Ticket> ticketProvider;
        public final ValueProvider<ColorState> colorProvider;
        public final ValueProvider<Shader> shaderProvider;
        /**
         * Placeholder shared by the trial, reward, uri, app-state and screen providers, by the
         * deferred shader and by fragments; getSettings reads through it.
         */
        public final DelegateProvider lazyRegistry;
        public final ValueProvider<Font> fontProvider;
        public final ValueProvider<Trial> trialProvider;
        public final ValueProvider<Flags> flagProvider;
        public final ValueProvider<LocaleState> localeProvider;
        public final ValueProvider<Pager> pagerProvider;
        public final ValueProvider<Banner> bannerProvider;
        public final ValueProvider<Reward> rewardProvider;
        public final ValueProvider<UriAction> uriProvider;
        public final ValueProvider<EmptyState> emptyProvider;
        public final ValueProvider<AppState> appStateProvider;
        public final ValueProvider<LimitHolder> limitProvider;
        public final ValueProvider<Offer> offerProvider;
        public final ValueProvider<Tracker> trackerProvider;
        public final ValueProvider<ScreenState> screenProvider;
        public final AnimatorHelper animatorHelper;
        public final ValueProvider<Product> productProvider;
        public final ValueProvider<FileStore> fileProvider;
        public final ValueProvider<FileScope> scopeProvider;
        public final ValueProvider<SharedPrefs> sharedPrefsProvider;
        public final ValueProvider<JsonState> jsonProvider;
        public final ValueProvider<Formatter> formatterProvider;
        public final ValueProvider<Media> mediaProvider;
        public final ValueProvider<LogEntry> logProvider;
        public final ValueProvider<StorageState> storageProvider;
        public final ValueProvider<RenderScript> renderScriptProvider;
        public final CanvasHelper canvasHelper;

        /**
         * Besides the arguments, only the parent's eventBusProvider, settingsProvider,
         * analyticsTracker and billingManager are used; nothing else from AppComponent is read.
         */
        public ScreenComponentImpl(
                AppComponent parent,
                ActivityModule activityModule0,
                ContextThemeWrapper themeContextInstance,
                Integer themeResIdInstance,
                ScreenModule screenModule0,
                ScreenArgs screenArgsInstance) {

            this.self = this;
            this.screenModule = screenModule0;
            this.activityModule = activityModule0;
            this.themeContextProvider = InstanceProvider.of(themeContextInstance);
            // The theme resource id is only consumed together with the theme context and an
            // activity reference by ThemedContextFactory.
            InstanceProvider integerProvider = InstanceProvider.of(themeResIdInstance);
            RefFactory activityRef = new RefFactory(activityModule0, 2);
            // Combines the theme context, the theme resource id and an activity reference;
            // listenerProvider and offerProvider take it.
            this.resourcesProvider = CachingProvider.wrap(new ThemedContextFactory(this.themeContextProvider, integerProvider, activityRef));
            this.schedulerFactory = new SchedulerFactory(activityModule0, 1);
            ModuleValueFactory dispatcherModule = new ModuleValueFactory(activityModule0, 1);
            ConfigFactory processorModule = new ConfigFactory(activityModule0);
            // ConditionalProvider returns an EventHandler only when dispatcherModule's Boolean is
            // true and null otherwise, so processorProvider may receive a null handler.
            ValueProvider conditionalProvider = CachingProvider.wrap(new ConditionalProvider(dispatcherModule, processorModule));
            ValueProvider<EventBus> eventBusProvider1 = parent.eventBusProvider;
            // Joins the screen scheduler, the optional handler and the application event bus into
            // one processor.
            this.processorProvider = CachingProvider.wrap(new ProcessorFactory(this.schedulerFactory, conditionalProvider, eventBusProvider1));
            this.sessionProvider = CachingProvider.wrap(SessionDefaults.Holder.INSTANCE);
            // One of the most shared providers: trial, uri, app-state, offer, screen and the
            // deferred shader all depend on it.
            this.listenerProvider = CachingProvider.wrap(new ListenerFactory(this.resourcesProvider, this.processorProvider, this.sessionProvider, 4));
            this.serviceHelper = new HelperModule(activityModule0, 16);
            this.mapperProvider = CachingProvider.wrap(new DelegatingFactory(this.serviceHelper, 6));
            // Built before consentProvider and shaderProvider, which capture it while its delegate
            // is still unset.
            this.deferredHolder = new DelegateProvider(5);
            this.clockProvider = new ModuleFactory(activityModule0, 5);
            this.cacheHolder = new DelegateProvider(activityModule0, 6);
            this.storeProvider = new StoreFactory(activityModule0, 5);
            this.dispatcherFactory = new SchedulerFactory(activityModule0, 0);
            PromptFactory resourceRef = new PromptFactory(activityModule0, 2);
            ResourceFactory resourceHelper = new ResourceFactory(activityModule0, 1);
            ValueProvider<AppSettings> settings = parent.settingsProvider;
            // Mixes app-level settings with activity-level resources; both sourceProvider and
            // productProvider depend on it.
            this.networkProvider = CachingProvider.wrap(new NetworkFactory(settings, resourceRef, resourceHelper));
            ValueProvider sourceProvider = CachingProvider.wrap(new SourceFactory(this.cacheHolder, this.storeProvider, this.dispatcherFactory, this.networkProvider, 4));
            // Wraps sourceProvider; this is the value getSessionManager returns.
            this.promptProvider = CachingProvider.wrap(new PromptFactory(sourceProvider, 3));
            this.sessionStoreProvider = CachingProvider.wrap(new MappingFactory(this.serviceHelper, 6));
            this.eventLogger = new EventLogger(activityModule0, 9);
            ServiceFactory fontHelper = new ServiceFactory(activityModule0, 5);
            this.timerProvider = CachingProvider.wrap(new StoreFactory(fontHelper, 9));
            // Combines the session store, the event logger and the timer; consentProvider depends
            // on it.
            this.stateProvider = CachingProvider.wrap(new StateFactory(this.sessionStoreProvider, this.eventLogger, this.timerProvider));
            // Receives deferredHolder while it is still empty, together with the clock, prompt and
            // state providers.
            this.consentProvider = CachingProvider.wrap(new ConsentFactory(this.deferredHolder, this.clockProvider, this.promptProvider, this.stateProvider, 1));
            Nx nx = new Nx(activityModule0, 13);
            DelegatingFactory delegatingFactory = new DelegatingFactory(activityModule0, 3);
            this.clockHelper = new ClockHelper(activityModule0, 6);
            // Draws on the dispatcher, the shared cache holder, the network provider and three
            // activity-level helpers; productMapper and several UI providers depend on it.
            this.productProvider = CachingProvider.wrap(new uj(this.dispatcherFactory, this.cacheHolder, this.networkProvider, nx, delegatingFactory, this.clockHelper));
            this.productMapper = CachingProvider.wrap(new ProductMapperFactory(this.productProvider));
            ValueProvider clockHelperProvider0 = CachingProvider.wrap(new StoreFactory(this.clockHelper, 11));
            // Central repository binding; nearly every provider built after it takes it as an
            // input.
            this.repositoryProvider = CachingProvider.wrap(new RepositoryFactory(this.mapperProvider, this.consentProvider, this.timerProvider, this.productMapper, clockHelperProvider0));
            this.purchaseClient = new MappingFactory(activityModule0, 4);
            ResourceFactory ratingResources = new ResourceFactory(activityModule0, 0);
            // Built with the same class as the app-level billingManager, but from purchaseClient
            // and ratingResources; ticket, shared-prefs and json providers take it.
            this.ratingProvider = CachingProvider.wrap(new s_2(this.purchaseClient, 5, ratingResources));
            this.notifierProvider = new NotifierFactory(activityModule0, 4);
            this.ticketProvider = CachingProvider.wrap(new TicketFactory(this.repositoryProvider, this.ratingProvider, this.serviceHelper, this.notifierProvider));
            this.colorProvider = CachingProvider.wrap(ColorDefaults.Holder.INSTANCE);
            this.shaderProvider = CachingProvider.wrap(new ShaderFactory(this.colorProvider, this.deferredHolder, 0));
            // Created empty here; it is handed to later providers and gets the presenter factory
            // as delegate only after every provider that factory needs has been built.
            this.lazyRegistry = new DelegateProvider(5);
            this.fontProvider = CachingProvider.wrap(FontDefaults.Holder.INSTANCE);
            // Takes lazyRegistry while it is still unset, so through it this provider can reach
            // the presenter factory that in turn depends on trialProvider.
            this.trialProvider = CachingProvider.wrap(new FS(this.lazyRegistry, this.repositoryProvider, this.listenerProvider, this.shaderProvider, this.colorProvider, this.fontProvider));
            this.flagProvider = CachingProvider.wrap(new ModuleFactory(this.repositoryProvider, 8));
            this.uiHelper = new UiHelper(activityModule0);
            ServiceFactory analyticsTracker = parent.analyticsTracker;
            this.localeProvider = CachingProvider.wrap(new LocaleFactory(this.uiHelper, analyticsTracker));
            this.pagerProvider = CachingProvider.wrap(new ConsentFactory(this.repositoryProvider, this.serviceHelper, this.localeProvider, this.fontProvider, 2));
            this.bannerProvider = CachingProvider.wrap(new BannerFactory(this.repositoryProvider, this.serviceHelper, this.localeProvider, this.fontProvider));
            this.rewardProvider = CachingProvider.wrap(new SourceFactory(this.repositoryProvider, this.shaderProvider, this.colorProvider, this.lazyRegistry, 5));
            this.uriProvider = CachingProvider.wrap(new Dg(this.repositoryProvider, this.listenerProvider, this.lazyRegistry, this.colorProvider));
            this.emptyProvider = CachingProvider.wrap(EmptyDefaults.Holder.INSTANCE);
            this.appStateProvider = CachingProvider.wrap(new AppStateFactory(this.lazyRegistry, this.repositoryProvider, this.listenerProvider, this.colorProvider, this.productProvider, this.emptyProvider));
            // Wraps a HelperModule over purchaseClient; offerProvider is its only consumer.
            this.limitProvider = CachingProvider.wrap(new HelperModule(this.purchaseClient, 18));
            // Widest single dependency list in this scope: nine providers, including the
            // theme-derived resourcesProvider and the screen's promptProvider.
            this.offerProvider = CachingProvider.wrap(new OfferFactory(this.repositoryProvider, this.listenerProvider, this.processorProvider, this.limitProvider, this.productProvider, this.cacheHolder, this.promptProvider, this.colorProvider, this.resourcesProvider));
            this.bundleHelper = new BundleFactory(activityModule0, 9);
            this.trackerProvider = CachingProvider.wrap(TrackerDefaults.Holder.INSTANCE);
            // Also takes lazyRegistry before it is bound, and bundleHelper, which adManager
            // shares.
            this.screenProvider = CachingProvider.wrap(new ScreenFactory(
                    this.repositoryProvider,
                    this.listenerProvider,
                    this.lazyRegistry,
                    this.bundleHelper,
                    this.trackerProvider,
                    this.productProvider,
                    this.shaderProvider,
                    this.colorProvider,
                    this.cacheHolder,
                    this.promptProvider,
                    this.fontProvider));
            this.animatorHelper = new AnimatorHelper(activityModule0, 15);
            // Kept as a plain instance rather than a wrapped provider and passed directly into the
            // presenter factory.
            this.observerHelper = new ObserverHelper(
                    this.repositoryProvider,
                    this.animatorHelper,
                    this.eventLogger,
                    this.timerProvider);
            // A ConfigModule built from repository and empty-state providers, not the app module
            // type's usual inputs; it goes into the presenter factory.
            this.viewHelper = new ConfigModule(this.repositoryProvider, this.emptyProvider);
            InstanceProvider screenArgsProvider = InstanceProvider.of(screenArgsInstance);
            // The only binding that reads ScreenArgs; fileProvider and scopeProvider build on it.
            ValueProvider cacheProvider0 = CachingProvider.wrap(new CacheFactory(screenArgsProvider, this.dispatcherFactory, this.fontProvider, this.cacheHolder));
            this.cacheProvider = cacheProvider0;
            this.fileProvider = CachingProvider.wrap(new FileFactory(this.fontProvider, cacheProvider0));
            // Also exposed as a field because each fragment's DialogHandlerFactory reads it.
            ModuleValueFactory contextModule0 = new ModuleValueFactory(activityModule0, 0);
            this.contextModule = contextModule0;
            // Plain instance combining repository, cache holder, purchase client, file and font
            // providers with contextModule.
            this.navigationHelper = new NavigationHelper(
                    this.repositoryProvider,
                    this.cacheHolder,
                    this.purchaseClient,
                    this.fileProvider,
                    this.fontProvider,
                    contextModule0);
            this.scopeProvider = CachingProvider.wrap(new ScopeFactory(this.fontProvider, this.cacheProvider));
            this.sharedPrefsProvider = CachingProvider.wrap(new SharedPrefsFactory(this.repositoryProvider, this.ratingProvider, this.scopeProvider, this.fontProvider));
            // Uses the same factory class as cacheProvider but with the repository, rating, scope
            // and font inputs, giving a separate binding.
            this.jsonProvider = CachingProvider.wrap(new CacheFactory(this.repositoryProvider, this.ratingProvider, this.scopeProvider, this.fontProvider));
            this.formatterProvider = CachingProvider.wrap(new Fc(this.repositoryProvider, this.fileProvider, this.dispatcherFactory));
            // Gathers nineteen inputs; it is kept in no field and is reachable only as
            // lazyRegistry's delegate once assigned below.
            ValueProvider presenterFactory = CachingProvider.wrap(new PresenterFactory(
                    this.sessionProvider,
                    this.ticketProvider,
                    this.trialProvider,
                    this.flagProvider,
                    this.pagerProvider,
                    this.bannerProvider,
                    this.rewardProvider,
                    this.uriProvider,
                    this.appStateProvider,
                    this.offerProvider,
                    this.screenProvider,
                    this.observerHelper,
                    this.viewHelper,
                    this.navigationHelper,
                    this.sharedPrefsProvider,
                    this.jsonProvider,
                    this.formatterProvider,
                    this.timerProvider,
                    this.emptyProvider));
            // Each delegate may be set only once
            DelegateProvider registry = this.lazyRegistry;
            // lazyRegistry was created empty earlier in this constructor, so on a single
            // construction this check passes before the binding.
            ValueProvider current0 = registry.delegate;
            if (current0 != null)
                throw new IllegalStateException();
            registry.delegate = presenterFactory;
            DelegateProvider deferred = this.deferredHolder;
            // Built only after lazyRegistry has its delegate; attaching it closes the second loop,
            // since consentProvider and shaderProvider took deferredHolder while it was empty.
            ValueProvider deferredProvider = CachingProvider.wrap(new ShaderFactory(this.listenerProvider, this.lazyRegistry, 1));
            ValueProvider current1 = deferred.delegate;
            if (current1 != null)
                throw new IllegalStateException();
            deferred.delegate = deferredProvider;
            // These last providers reference neither placeholder, so they can follow the delegate
            // assignments.
            this.mediaProvider = CachingProvider.wrap(new MediaFactory(this.dispatcherFactory, this.fontProvider));
            this.logProvider = CachingProvider.wrap(LogDefaults.Holder.INSTANCE);
            // LoaderFactory over bundleHelper and trackerProvider; this is what getPurchaseHelper
            // returns.
            this.adManager = CachingProvider.wrap(new LoaderFactory(this.bundleHelper, 2, this.trackerProvider));
            s_2 billingManager = parent.billingManager;
            // The only screen binding built from the parent's billingManager.
            this.storageProvider = CachingProvider.wrap(new DelegatingFactory(billingManager, 4));
            this.renderScriptProvider = CachingProvider.wrap(new ServiceFactory(this.themeContextProvider, 7));
            // Exposed for fragments, whose viewStateProvider is built on it.
            this.canvasHelper = new CanvasHelper(activityModule0, 2);
        }

        /**
         * Reads through lazyRegistry, whose delegate is the presenter factory provider, and casts
         * the value to Settings; a value of another type would throw ClassCastException.
         */
        public final Settings getSettings() {
            return (Settings) this.lazyRegistry.get();
        }

        /**
         * Returns the value of adManager, cast to AdManager.
         */
        public final AdManager getPurchaseHelper() {
            return (AdManager) this.adManager.get();
        }

        /**
         * Returns the value of promptProvider, the provider wrapping sourceProvider, cast to
         * SessionManager.
         */
        public final SessionManager getSessionManager() {
            return (SessionManager) this.promptProvider.get();
        }
    }

    /**
     * Fragment-scope component built on one ScreenComponentImpl; it borrows the screen's theme
     * context, eventLogger, timerProvider, lazyRegistry, canvasHelper, fontProvider and
     * contextModule and adds the fragment's own providers.
     */
    public static final class FragmentComponentImpl implements FragmentComponent {
        public final ScreenComponentImpl activityComponent;
        public final InstanceProvider fragmentModule;
        public final ValueProvider<ContentRepository> repositoryProvider;
        public final ValueProvider<Presenter> presenterProvider;
        public final ValueProvider<ViewState> viewStateProvider;
        public final ValueProvider<Controller> controllerProvider;
        public final ValueProvider<Router> routerProvider;
        public final ValueProvider<DialogHandler> dialogHandlerProvider;
        public final ValueProvider<HelperState> helperProvider;
        public final ValueProvider<Navigator> navigatorProvider;

        public FragmentComponentImpl(ScreenComponentImpl activityComponent, FragmentModule fragmentModuleInstance) {
            this.activityComponent = activityComponent;
            // Assigned first because navigatorProvider takes it as an input.
            this.helperProvider = CachingProvider.wrap(HelperDefaults.Holder.INSTANCE);
            InstanceProvider navigatorThemeContext = activityComponent.themeContextProvider;
            this.navigatorProvider = CachingProvider.wrap(new NavigatorFactory(navigatorThemeContext, 4, helperProvider));
            // The fragment module instance is shared by the repository, presenter, view and
            // controller bindings.
            InstanceProvider repositoryFragmentModule = InstanceProvider.of(fragmentModuleInstance);
            this.fragmentModule = repositoryFragmentModule;
            EventLogger eventLogger = activityComponent.eventLogger;
            ValueProvider<Timer> timerProvider = activityComponent.timerProvider;
            // Pairs the fragment module with the screen's event logger and timer.
            ValueProvider repositoryProvider0 = CachingProvider.wrap(new ContentRepositoryFactory(repositoryFragmentModule, eventLogger, timerProvider));
            this.repositoryProvider = repositoryProvider0;
            DelegateProvider lazyRegistry = activityComponent.lazyRegistry;
            // Uses the screen's lazyRegistry, so the fragment presenter can reach the screen's
            // presenter factory.
            ValueProvider presenterProvider0 = CachingProvider.wrap(
                    new PresenterBuilder(repositoryFragmentModule, 0, lazyRegistry));
            this.presenterProvider = presenterProvider0;
            DelegateProvider lazyRegistryForView = activityComponent.lazyRegistry;
            // Local only; it exists to feed viewStateProvider.
            ValueProvider viewProvider0 = CachingProvider.wrap(new NavigatorFactory(repositoryFragmentModule, 1, lazyRegistryForView));
            CanvasHelper canvasHelper0 = activityComponent.canvasHelper;
            // Combines the screen's canvasHelper with this fragment's presenter and view
            // providers.
            this.viewStateProvider = CachingProvider.wrap(new l0_2(canvasHelper0, this.presenterProvider, viewProvider0));
            this.controllerProvider = CachingProvider.wrap(new CanvasHelper(repositoryFragmentModule, 0));
            // Must exist before dialogHandlerProvider, which takes it.
            this.routerProvider = CachingProvider.wrap(RouterDefaults.Holder.INSTANCE);
            ValueProvider<Font> dialogProviderFont = activityComponent.fontProvider;
            ModuleValueFactory dialogProviderContext = activityComponent.contextModule;
            // Takes the screen's font provider and context module along with this fragment's
            // router.
            ValueProvider dialogHandlerProvider0 = CachingProvider.wrap(new DialogHandlerFactory(dialogProviderFont, dialogProviderContext, this.routerProvider));
            this.dialogHandlerProvider = dialogHandlerProvider0;
        }
    }
}
