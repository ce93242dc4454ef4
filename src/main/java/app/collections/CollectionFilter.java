package app.collections;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kinds 0 and 1 test membership in {@link #elements}; any other kind retains
 *  only those elements in the given list. */
public final class CollectionFilter implements Function1 {
   public final int kind;
   public final Collection elements;

   public CollectionFilter(int kind, Collection elements) {
      this.kind = kind;
      this.elements = elements;
   }

   @Override
   public final Object invoke(Object obj) {
      // Kinds 0 and 1 behave identically and return a Boolean.
      switch (this.kind) {
         case 0:
            return this.elements.contains(obj);
         case 1:
            return this.elements.contains(obj);
         default:
            // The argument must be a mutable List. It is changed in place, and the result says
            // whether anything was removed.
            return ((List)obj).retainAll(this.elements);
      }
   }
}
