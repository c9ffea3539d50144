/*
 * databaseBuilder validates the file name and returns a Builder that collects options; build()
 * checks the context, creates the generated subclass reflectively through newImplementation, and
 * calls init on it with a DatabaseConfiguration holding the name, a framework open-helper factory,
 * the callbacks and the migration flag.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a database: databaseBuilder(context, SomeDatabase.class, fileName).build() makes the
 * generated SomeDatabase_Impl and sets it up to open that file in the app's database folder.
 */
public final class DatabaseBuilders {

    private DatabaseBuilders() {
    }

    public static <T extends RoomDatabase> Builder<T> databaseBuilder(Context context, Class<T> databaseClass, String name) {
        // Names made only of spaces are rejected as well as null and empty ones.
        if (name == null || name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new Builder<>(context, databaseClass, name);
    }

    public static final class Builder<T extends RoomDatabase> {

        private final Context context;

        private final Class<T> databaseClass;

        private final String name;

        private final List<RoomDatabase.Callback> callbacks = new ArrayList<>();

        /**
         * Defaults to true: version changes need a migration unless fallbackToDestructiveMigration
         * is called.
         */
        private boolean requireMigration = true;

        Builder(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        /** A schema-version change drops and recreates the tables instead of failing. */
        public Builder<T> fallbackToDestructiveMigration() {
            requireMigration = false;
            return this;
        }

        public T build() {
            // The context is checked only here, not when the builder is made.
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            T database = newImplementation(databaseClass);
            database.init(new DatabaseConfiguration(context, name, new SupportOpenHelper.FrameworkFactory(),
                    callbacks, requireMigration));
            return database;
        }
    }

    /** The generated class sits beside the abstract one, named after it with "_Impl". */
    private static <T> T newImplementation(Class<T> databaseClass) {
        String packageName = databaseClass.getPackage() == null ? "" : databaseClass.getPackage().getName();
        // Strips the package and turns nesting dollars into underscores: nested class
        // com.x.Outer$AppDb becomes Outer_AppDb, giving com.x.Outer_AppDb_Impl; a class in the
        // default package gets no dot prefix.
        String simpleName = databaseClass.getName().substring(packageName.isEmpty() ? 0 : packageName.length() + 1)
                .replace('$', '_');
        String implName = (packageName.isEmpty() ? "" : packageName + ".") + simpleName + "_Impl";
        try {
            // Loads and initializes the class with the database class's own loader and needs a
            // no-argument constructor; any other reflection failure is wrapped by the second
            // catch.
            Class<?> implClass = Class.forName(implName, true, databaseClass.getClassLoader());
            return databaseClass.cast(implClass.getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot find implementation for " + databaseClass.getCanonicalName()
                    + ". " + implName + " does not exist", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create an instance of " + implName, e);
        }
    }
}
