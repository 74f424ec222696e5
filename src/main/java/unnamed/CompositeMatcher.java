/*
 * Groups several jsoup Evaluators so they act as one. AnyMatcher matches when at least one child
 * matches, and AllMatcher matches when every child does. Both loop only over the first count
 * children, so count must be kept in step with children through updateCount.
 */
package unnamed;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public abstract class CompositeMatcher extends Evaluator
{
  /**
   * Gives the number of children that matches will look at. It is refreshed only by updateCount.
   */
  public int count = 0;
  public final ArrayList<Evaluator> children = new ArrayList<Evaluator>();

  public CompositeMatcher()
  {}

  public CompositeMatcher(Collection<Evaluator> matchers)
  {
    children.addAll(matchers);
    updateCount();
  }

  /**
   * Returns the last counted child but does not remove it. Returns null when count is 0.
   */
  public Evaluator pop()
  {
    Evaluator m = null;
    if(count > 0)
    {
      m = children.get(count - 1);
    }

    return m;
  }

  /**
   * Needs count > 0. With count at 0 the index is -1, and ArrayList.set throws.
   */
  public void replaceLast(Evaluator m)
  {
    children.set(count - 1, m);
  }

  public void updateCount()
  {
    count = children.size();
  }


  public final static class AnyMatcher extends CompositeMatcher
  {
    // Empty container for beginning of construction
    public AnyMatcher()
    {
      super();
    }

    public AnyMatcher(Evaluator... matchers)
    {
      this(Arrays.asList(matchers));
    }

    /**
     * super() leaves count at 0, so the else branch runs and every matcher is added directly as a
     * child.
     */
    public AnyMatcher(Collection<Evaluator> matchers)
    {
      super();
      if(count > 1)
      {
        this.children.add(new AllMatcher(matchers));
      }
      else
      {
        this.children.addAll(matchers);
      }
      updateCount();
    }

    @Override
    public boolean matches(Element treeNode, Element methodNode)
    {
      // Bounded by count, not by children.size(). A child added to the list without updateCount is
      // skipped.
      for(int i = 0; i < count; i++)
      {
        if(children.get(i).matches(treeNode, methodNode))
          return true;
      }
      return false;
    }

    @Override
    public String toString()
    {
      // A comma between the children of an OR group, and a space between those of an AND group
      // below.
      return StringUtil.join(children, ", ");
    }

    public void add(Evaluator m)
    {
      children.add(m);
      updateCount();
    }
  }

  public final static class AllMatcher extends CompositeMatcher
  {
    public AllMatcher(Evaluator... matchers)
    {
      this(Arrays.asList(matchers));
    }

    public AllMatcher(Collection<Evaluator> matchers)
    {
      super(matchers);
    }

    @Override
    public boolean matches(Element treeNode, Element methodNode)
    {
      for(int i = 0; i < count; i++)
      {
        if(!children.get(i).matches(treeNode, methodNode))
          return false;
      }

      return true;
    }

    @Override
    public String toString()
    {
      return StringUtil.join(children, " ");
    }
  }
}
