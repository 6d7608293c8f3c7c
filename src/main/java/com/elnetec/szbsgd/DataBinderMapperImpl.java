/*
 * Turns an Android layout resource id plus an inflated root view into the matching binding object.
 * It also answers the reverse lookups that the data binding library asks of a mapper. Three static
 * tables hold all the state, and each is filled once when its class is initialised. getDataBinder
 * sends a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local number and switches on
 * it. That number picks the binding class, but only after the view's tag matches the expected
 * string. getLayoutId and convertBrIdToString read the two nested holder tables, and
 * collectDependencies hands back one further mapper from the library's base adapters package.
 */
package com.elnetec.szbsgd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnetec.szbsgd.databinding.ActivityAboutBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityAdviceBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityAdviceSuccBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityEffectProduceBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityLedBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityMainBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityMessageBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityMyProduceBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityNoticeBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityPdfBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityPermissionBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityResourcesBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityScreenBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityTeleComeBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityTeleGoBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityTimeBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityUseSetBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityVideoBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityWebBindingImpl;
import com.elnetec.szbsgd.databinding.ActivityWelcomeBindingImpl;
import com.elnetec.szbsgd.databinding.DialogCommenMessageBindingImpl;
import com.elnetec.szbsgd.databinding.DialogCreateMessageBindingImpl;
import com.elnetec.szbsgd.databinding.DialogLedSetBindingImpl;
import com.elnetec.szbsgd.databinding.DialogLedTextBindingImpl;
import com.elnetec.szbsgd.databinding.DialogMyPrivBindingImpl;
import com.elnetec.szbsgd.databinding.DialogPermissionBindingImpl;
import com.elnetec.szbsgd.databinding.DialogRequestBindingImpl;
import com.elnetec.szbsgd.databinding.DialogTimeBindingImpl;
import com.elnetec.szbsgd.databinding.FragmentMainBindingImpl;
import com.elnetec.szbsgd.databinding.FragmentMyBindingImpl;
import com.elnetec.szbsgd.databinding.ItemColorBindingImpl;
import com.elnetec.szbsgd.databinding.ItemMessageBindingImpl;
import com.elnetec.szbsgd.databinding.ItemPicBindingImpl;
import com.elnetec.szbsgd.databinding.ItemProduceBindingImpl;
import com.elnetec.szbsgd.databinding.ViewBottombarItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so any number of instances behave the same. Every lookup reads
 * static tables that are fully built before a method can use them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. That makes 0 mean
   * "layout not handled here", which both getDataBinder overloads test with "> 0".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADVICE = 2;

  private static final int LAYOUT_ACTIVITYADVICESUCC = 3;

  private static final int LAYOUT_ACTIVITYEFFECTPRODUCE = 4;

  private static final int LAYOUT_ACTIVITYLED = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMESSAGE = 7;

  private static final int LAYOUT_ACTIVITYMYPRODUCE = 8;

  private static final int LAYOUT_ACTIVITYNOTICE = 9;

  private static final int LAYOUT_ACTIVITYPDF = 10;

  private static final int LAYOUT_ACTIVITYPERMISSION = 11;

  private static final int LAYOUT_ACTIVITYRESOURCES = 12;

  private static final int LAYOUT_ACTIVITYSCREEN = 13;

  private static final int LAYOUT_ACTIVITYTELECOME = 14;

  private static final int LAYOUT_ACTIVITYTELEGO = 15;

  private static final int LAYOUT_ACTIVITYTIME = 16;

  private static final int LAYOUT_ACTIVITYUSESET = 17;

  private static final int LAYOUT_ACTIVITYVIDEO = 18;

  private static final int LAYOUT_ACTIVITYWEB = 19;

  private static final int LAYOUT_ACTIVITYWELCOME = 20;

  /**
   * The dialog layouts carry on the same numbering. A value only has to be positive, unique and
   * equal to its case label in getDataBinder, since it is never compared with a resource id.
   */
  private static final int LAYOUT_DIALOGCOMMENMESSAGE = 21;

  private static final int LAYOUT_DIALOGCREATEMESSAGE = 22;

  private static final int LAYOUT_DIALOGLEDSET = 23;

  private static final int LAYOUT_DIALOGLEDTEXT = 24;

  private static final int LAYOUT_DIALOGMYPRIV = 25;

  private static final int LAYOUT_DIALOGPERMISSION = 26;

  private static final int LAYOUT_DIALOGREQUEST = 27;

  private static final int LAYOUT_DIALOGTIME = 28;

  private static final int LAYOUT_FRAGMENTMAIN = 29;

  private static final int LAYOUT_FRAGMENTMY = 30;

  private static final int LAYOUT_ITEMCOLOR = 31;

  private static final int LAYOUT_ITEMMESSAGE = 32;

  private static final int LAYOUT_ITEMPIC = 33;

  private static final int LAYOUT_ITEMPRODUCE = 34;

  /**
   * The highest local id, 35, equals the count of layouts, which is also the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. The static fill therefore never has to grow the array.
   */
  private static final int LAYOUT_VIEWBOTTOMBARITEM = 35;

  /**
   * Keys are R.layout resource ids and values are the local ids above. This lets the switch in
   * getDataBinder use dense small case labels instead of resource id values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once at class initialisation, before any getDataBinder call can read the table. A
    // layout missing from this table makes getDataBinder return null for it. A layout present here
    // but without a case also yields null, because the switch matches nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_advice, LAYOUT_ACTIVITYADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_advice_succ, LAYOUT_ACTIVITYADVICESUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_effect_produce, LAYOUT_ACTIVITYEFFECTPRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_led, LAYOUT_ACTIVITYLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_my_produce, LAYOUT_ACTIVITYMYPRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_resources, LAYOUT_ACTIVITYRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_screen, LAYOUT_ACTIVITYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_tele_come, LAYOUT_ACTIVITYTELECOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_tele_go, LAYOUT_ACTIVITYTELEGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_time, LAYOUT_ACTIVITYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_use_set, LAYOUT_ACTIVITYUSESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.dialog_commen_message, LAYOUT_DIALOGCOMMENMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.dialog_create_message, LAYOUT_DIALOGCREATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.dialog_led_set, LAYOUT_DIALOGLEDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.dialog_led_text, LAYOUT_DIALOGLEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.dialog_my_priv, LAYOUT_DIALOGMYPRIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.dialog_request, LAYOUT_DIALOGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.dialog_time, LAYOUT_DIALOGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.item_pic, LAYOUT_ITEMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.item_produce, LAYOUT_ITEMPRODUCE);
    // Last of 35 entries, one for each LAYOUT_ constant. Every key here also has a tag string in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnetec.szbsgd.R.layout.view_bottombar_item, LAYOUT_VIEWBOTTOMBARITEM);
  }

  /**
   * Steps, in order: translate the resource id, reject a view with no tag, then create the binding
   * whose expected tag equals the view's tag exactly. An unknown layout gives null, not an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_led maps to 5, which selects the LAYOUT_ACTIVITYLED case. A
    // resource id never put in the table maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skips everything for unknown ids, so a view from some other layout is never inspected and
    // the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here.
      final Object tag = view.getTag();
      // A null tag throws a RuntimeException for every known layout, before any case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case block ends in either a return or a throw, so control never falls through from
      // one case into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal means a tag of any other type, or a string that differs,
          // just fails the test rather than throwing inside the comparison.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the tag is present but differs from the expected string. The message
          // appends the received tag's string form, which helps tell a wrong layout apart from a
          // wrong variant.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVICE: {
          if ("layout/activity_advice_0".equals(tag)) {
            return new ActivityAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVICESUCC: {
          if ("layout/activity_advice_succ_0".equals(tag)) {
            return new ActivityAdviceSuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advice_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEFFECTPRODUCE: {
          if ("layout/activity_effect_produce_0".equals(tag)) {
            return new ActivityEffectProduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_effect_produce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLED: {
          if ("layout/activity_led_0".equals(tag)) {
            return new ActivityLedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_led is invalid. Received: " + tag);
        }
        // Same pattern as every other case: one exact tag string, one binding class, otherwise
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPRODUCE: {
          if ("layout/activity_my_produce_0".equals(tag)) {
            return new ActivityMyProduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_produce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if ("layout/activity_pdf_0".equals(tag)) {
            return new ActivityPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESOURCES: {
          if ("layout/activity_resources_0".equals(tag)) {
            return new ActivityResourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resources is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREEN: {
          if ("layout/activity_screen_0".equals(tag)) {
            return new ActivityScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTELECOME: {
          if ("layout/activity_tele_come_0".equals(tag)) {
            return new ActivityTeleComeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tele_come is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTELEGO: {
          if ("layout/activity_tele_go_0".equals(tag)) {
            return new ActivityTeleGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tele_go is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIME: {
          if ("layout/activity_time_0".equals(tag)) {
            return new ActivityTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSESET: {
          if ("layout/activity_use_set_0".equals(tag)) {
            return new ActivityUseSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // The dialog cases, local ids 21 to 28, follow the same exact-tag rule as the activity
        // cases.
        case  LAYOUT_DIALOGCOMMENMESSAGE: {
          if ("layout/dialog_commen_message_0".equals(tag)) {
            return new DialogCommenMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commen_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEMESSAGE: {
          if ("layout/dialog_create_message_0".equals(tag)) {
            return new DialogCreateMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEDSET: {
          if ("layout/dialog_led_set_0".equals(tag)) {
            return new DialogLedSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_led_set is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEDTEXT: {
          if ("layout/dialog_led_text_0".equals(tag)) {
            return new DialogLedTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_led_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMYPRIV: {
          if ("layout/dialog_my_priv_0".equals(tag)) {
            return new DialogMyPrivBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_priv is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUEST: {
          if ("layout/dialog_request_0".equals(tag)) {
            return new DialogRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIME: {
          if ("layout/dialog_time_0".equals(tag)) {
            return new DialogTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time is invalid. Received: " + tag);
        }
        // The fragment layouts, local ids 29 and 30, are checked the same way.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        // The list item layouts, local ids 31 to 34, are checked the same way.
        case  LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            return new ItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPIC: {
          if ("layout/item_pic_0".equals(tag)) {
            return new ItemPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCE: {
          if ("layout/item_produce_0".equals(tag)) {
            return new ItemProduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_produce is invalid. Received: " + tag);
        }
        // Last case, local id 35. A new layout needs its own case added here, together with a
        // constant and both table entries.
        case  LAYOUT_VIEWBOTTOMBARITEM: {
          if ("layout/view_bottombar_item_0".equals(tag)) {
            return new ViewBottombarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottombar_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0 or negative, because all 35 known local ids have a
    // case that returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any indexing, which keeps the views[0] access below
    // within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only to reject a null tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that does not throw ends here with null. No layout in this mapper is bound from
    // an array of views through this method.
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string to its R.layout id, with 0 meaning unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // The first call loads InnerLayoutIdLookup and runs its static block. For example,
    // "layout/item_pic_0" gives R.layout.item_pic, while "layout/item_pic" without the suffix
    // finds nothing and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, giving "_all". For any other id, SparseArray.get returns null, and
    // that null is passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on every call, so the list never shares instances
    // between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable id names. Java initialises it, and fills sKeys, only on its
   * first access from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for tag-to-layout lookups, initialised on its first access from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against. Values are R.layout ids,
     * not the local ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Every tag here must also appear as the literal in the matching getDataBinder case. If the
      // two disagree, getLayoutId can accept a tag that getDataBinder then rejects.
      sKeys.put("layout/activity_about_0", com.elnetec.szbsgd.R.layout.activity_about);
      sKeys.put("layout/activity_advice_0", com.elnetec.szbsgd.R.layout.activity_advice);
      sKeys.put("layout/activity_advice_succ_0", com.elnetec.szbsgd.R.layout.activity_advice_succ);
      sKeys.put("layout/activity_effect_produce_0", com.elnetec.szbsgd.R.layout.activity_effect_produce);
      sKeys.put("layout/activity_led_0", com.elnetec.szbsgd.R.layout.activity_led);
      sKeys.put("layout/activity_main_0", com.elnetec.szbsgd.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.elnetec.szbsgd.R.layout.activity_message);
      sKeys.put("layout/activity_my_produce_0", com.elnetec.szbsgd.R.layout.activity_my_produce);
      sKeys.put("layout/activity_notice_0", com.elnetec.szbsgd.R.layout.activity_notice);
      sKeys.put("layout/activity_pdf_0", com.elnetec.szbsgd.R.layout.activity_pdf);
      sKeys.put("layout/activity_permission_0", com.elnetec.szbsgd.R.layout.activity_permission);
      sKeys.put("layout/activity_resources_0", com.elnetec.szbsgd.R.layout.activity_resources);
      sKeys.put("layout/activity_screen_0", com.elnetec.szbsgd.R.layout.activity_screen);
      sKeys.put("layout/activity_tele_come_0", com.elnetec.szbsgd.R.layout.activity_tele_come);
      sKeys.put("layout/activity_tele_go_0", com.elnetec.szbsgd.R.layout.activity_tele_go);
      sKeys.put("layout/activity_time_0", com.elnetec.szbsgd.R.layout.activity_time);
      sKeys.put("layout/activity_use_set_0", com.elnetec.szbsgd.R.layout.activity_use_set);
      sKeys.put("layout/activity_video_0", com.elnetec.szbsgd.R.layout.activity_video);
      sKeys.put("layout/activity_web_0", com.elnetec.szbsgd.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", com.elnetec.szbsgd.R.layout.activity_welcome);
      // Dialog tags, same form as the activity tags above: "layout/", the resource name, then
      // "_0".
      sKeys.put("layout/dialog_commen_message_0", com.elnetec.szbsgd.R.layout.dialog_commen_message);
      sKeys.put("layout/dialog_create_message_0", com.elnetec.szbsgd.R.layout.dialog_create_message);
      sKeys.put("layout/dialog_led_set_0", com.elnetec.szbsgd.R.layout.dialog_led_set);
      sKeys.put("layout/dialog_led_text_0", com.elnetec.szbsgd.R.layout.dialog_led_text);
      sKeys.put("layout/dialog_my_priv_0", com.elnetec.szbsgd.R.layout.dialog_my_priv);
      sKeys.put("layout/dialog_permission_0", com.elnetec.szbsgd.R.layout.dialog_permission);
      sKeys.put("layout/dialog_request_0", com.elnetec.szbsgd.R.layout.dialog_request);
      sKeys.put("layout/dialog_time_0", com.elnetec.szbsgd.R.layout.dialog_time);
      sKeys.put("layout/fragment_main_0", com.elnetec.szbsgd.R.layout.fragment_main);
      sKeys.put("layout/fragment_my_0", com.elnetec.szbsgd.R.layout.fragment_my);
      sKeys.put("layout/item_color_0", com.elnetec.szbsgd.R.layout.item_color);
      sKeys.put("layout/item_message_0", com.elnetec.szbsgd.R.layout.item_message);
      sKeys.put("layout/item_pic_0", com.elnetec.szbsgd.R.layout.item_pic);
      sKeys.put("layout/item_produce_0", com.elnetec.szbsgd.R.layout.item_produce);
      // Last of 35 entries, matching the 35 keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_bottombar_item_0", com.elnetec.szbsgd.R.layout.view_bottombar_item);
    }
  }
}
