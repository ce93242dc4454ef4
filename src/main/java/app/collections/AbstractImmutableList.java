/*
 * Base for immutable lists that builds the read-only List operations on subclass primitives.
 * Iteration starts listIterator at 0, contains and containsAll go through indexOf, and subList
 * wraps this list in a SubList view. Bulk adding copies the elements into a builder and returns
 * the built list.
 */
package app.collections;

import immutable.ImmutableList;
import immutable.SubList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractImmutableList extends kotlin.collections.f_2 implements ImmutableList {
   @Override
   public final List subList(int fromIndex, int toIndex) {
      return new SubList(this, fromIndex, toIndex);
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final boolean contains(Object element) {
      boolean anyEq = false;
      if (this.indexOf(element) != -1) {
         anyEq = true;
      }
      return anyEq;
   }

   @Override
   public final boolean containsAll(Collection elements) {
      boolean containsAll = true;
      // An empty argument gives true; otherwise the first element that is not found stops the loop
      // and gives false.
      if (!elements.isEmpty()) {
         Iterator i = elements.iterator();

         do {
            if (!i.hasNext()) {
               return containsAll;
            }
         } while(this.contains(i.next()));

         containsAll = false;
      }

      return containsAll;
   }

   @Override
   public ImmutableList addAllElements(Collection collection) {
      PersistentList builder = this.builder();
      builder.addAll(collection);
      return builder.build();
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

}
