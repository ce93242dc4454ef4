/*
 * Two iterators in one class, chosen by kind: kind 1 yields one stored element at a single
 * position, and kind 0 walks an array from the start index up to the value passed as size. Both
 * use the inherited index and its bounds checks.
 */
package app.collections;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends AbstractPersistentIterator {
   public final int kind;
   public final Object element;

   /**
    * Size is fixed at 1, so the cursor is 0 or 1, and next and previous each return the same
    * element.
    */
   public SingleElementIterator(int i, Object obj) {
      super(i, 1);
      this.kind = 1;
      this.element = obj;
   }

   public SingleElementIterator(Object[] objArr, int i, int i2) {
      super(i, i2);
      this.kind = 0;
      this.element = objArr;
   }

   @Override
   public final Object next() {
      switch(this.kind) {
         case 0:
            if(!this.hasNext()) {
               throw new NoSuchElementException();
            } else {
               Object[] root = (Object[])this.element;
               int current = this.index++;
               return root[current];
            }
         default:
            if (!this.hasNext()) {
               throw new NoSuchElementException();
            } else {
               ++this.index;
               return this.element;
            }
      }
   }

   @Override
   public final Object previous() {
      switch(this.kind) {
         case 0:
            if(!this.hasPrevious()) {
               throw new NoSuchElementException();
            } else {
               Object[] root = (Object[])this.element;
               int current = --this.index;
               return root[current];
            }
         default:
            if (!this.hasPrevious()) {
               throw new NoSuchElementException();
            } else {
               --this.index;
               return this.element;
            }
      }
   }
}
