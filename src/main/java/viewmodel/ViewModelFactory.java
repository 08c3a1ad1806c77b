package viewmodel;

import F3.l_2;

import G3.q_2;

import T1.m_2;

import app.scoredb.dao.RoundScoreDao;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.l0_2;

import i2.u0_2;

import injection.RetainedComponent;
import injection.ScoreDao;
import injection.ViewModelComponent;

import java.io.Closeable;
import java.util.Arrays;

import o3.h;

/**
 * Factory to create {@link j0_2} instances; {@link #kind} selects between lookup by
 * initializers, lookup through the injected view model map, and the retained component.
 */
public final class ViewModelFactory implements l0_2 {
    /**
     * 0 selects lookup by initializers, 1 lookup through the injected view model map, and any
     * other value the retained component path.
     */
    public final int kind;
    public final Object payload;

    public ViewModelFactory(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public ViewModelFactory(ViewModelInitializer[] initializers) {
        this.kind = 0;
        this.payload = initializers;
    }

    @Override
    public final j0_2 b(Class modelClass, MutableCreationExtras extras) {
        switch (kind) {
            case 0: {
                ViewModelInitializer[] initializers = (ViewModelInitializer[]) payload;
                G3.e_2 targetKey = q_2.a(modelClass);
                // Linear search over a copy; the first initializer whose key equals the requested
                // class's key wins.
                ViewModelInitializer[] candidates = Arrays.copyOf(initializers, initializers.length);
                ViewModelInitializer result = null;
                for (ViewModelInitializer initializer : candidates) {
                    if (initializer.key.equals(targetKey)) {
                        result = initializer;
                        break;
                    }
                }
                j0_2 model = null;
                // The extras are passed on only when an initializer matched. A null result is
                // reported with the same "no initializer" message.
                if (result != null) {
                    model = (j0_2) o0.i_2.q.h(extras);
                }
                if (model != null) {
                    return model;
                }
                throw new IllegalArgumentException(("No initializer set for given class " + a.a_2.o(targetKey)).toString());
            }
            case 1: {
                h retainedLifecycle = new h();
                // Three pairs of class name and provider, in six slots; the map built below is
                // keyed by class name.
                Object[] entryPoints = new Object[6];
                entryPoints[0] = "j3.b";
                RoundScoreDao componentFactory = (RoundScoreDao) this.payload;
                a0_2 savedState = d0_2.e(extras);
                ViewModelComponent component = new ViewModelComponent(
                        (ScoreDao) componentFactory.first, (RetainedComponent) componentFactory.second, savedState);
                ViewModelComponent entryPoint = (ViewModelComponent) h1.a_2.q(component, o3.e_2.class);
                entryPoints[1] = entryPoint.firstViewModelProvider;
                entryPoints[2] = "j3.j";
                entryPoints[3] = entryPoint.secondViewModelProvider;
                entryPoints[4] = "j3.l";
                entryPoints[5] = entryPoint.thirdViewModelProvider;
                // Null when the requested class has no binding in the plain map.
                t3.a_2 provider = (t3.a_2) m_2.a(3, entryPoints, null).get(modelClass.getName());
                j0_2 viewModel;
                x2.d_2 key = o3.f_2.d;
                l_2 creationCallback = (l_2) extras.a.get(key);
                h1.a_2.q(component, o3.e_2.class);
                // Exactly one of the plain provider and the assisted factory must exist. An
                // assisted factory also needs a creation callback in the extras, and a callback
                // without an assisted factory is an error.
                Object assistedFactory = m_2.u.get(modelClass);
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider != null) {
                        viewModel = (j0_2) provider.get();
                    } else {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback != null) {
                        viewModel = (j0_2) creationCallback.h(assistedFactory);
                    } else {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                }
                // Ties the retained lifecycle to the view model so it is closed when the model is
                // cleared.
                Closeable closeable = retainedLifecycle::a;
                k0.b_2 bVar = viewModel.a;
                if (bVar != null) {
                    // Already cleared: close right away instead of registering.
                    if (bVar.d) {
                        k0.b_2.a(closeable);
                    } else {
                        // Additions to the closeable list happen under bVar.a.
                        synchronized (bVar.a) {
                            bVar.c.add(closeable);
                        }
                    }
                }
                return viewModel;
            }
            // Reached for every kind other than 0 and 1.
            default: {
                e2.c_2 stateHolder = new e2.c_2(19);
                stateHolder.p = extras;
                ScoreDao scoreDao = ((ScoreDao) u0_2.x((b.l_2) payload, p3.c_2.class)).instance;
                return new p3.d_2(new RetainedComponent(scoreDao), stateHolder);
            }
        }
    }
}
