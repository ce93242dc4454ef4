package app.core;

public final class ComponentHolder implements w6.a_2, w6.e_2, y6.a_2 {
    /**
     * A reference to this same instance.
     */
    public final ComponentHolder self = this;
    public final AppComponent component;
    public final z6.c_2 sessionFactory;

    public ComponentHolder(AppComponent component) {
        this.component = component;
        // Wraps the id-0 SingletonFactory.
        this.sessionFactory = z6.a_2.a(new SingletonFactory());
    }
}
