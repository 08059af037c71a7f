/*
 * Turns an inflated root view into the binding object built for its layout, and maps root view
 * tags back to layout resource ids. getDataBinder first turns the resource id into a small local
 * index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag equals the exact
 * string expected for that layout before it constructs the binding. An unknown layout gives null,
 * while a known layout with a missing or different tag throws. getLayoutId reads LAYOUT_ID_BY_TAG
 * in the reverse direction, and its result can be passed straight to getDataBinder. Both tables
 * are filled once when the class loads, the shown methods only read them, and collectDependencies
 * names one further mapper from the data binding library.
 */
package com.quaranix.messenger.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaranix.jelmoli.engage.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityAboutBinding;
import databinding.ActivityChannelAttachmentsBinding;
import databinding.ActivityChannelDetailsBinding;
import databinding.ActivityChannelGroupDetailsBinding;
import databinding.ActivityContactDetailsBinding;
import databinding.ActivitySettingsBinding;
import databinding.AdapterBookmarkWidgetItemViewBinding;
import databinding.AdapterItemAllAppsBinding;
import databinding.AdapterItemAuthProviderBinding;
import databinding.AdapterItemChannelMemberBinding;
import databinding.AdapterItemCommentBinding;
import databinding.AdapterItemContactBinding;
import databinding.AdapterItemDownloadsBinding;
import databinding.AdapterItemGlobalSearchArticleBinding;
import databinding.AdapterItemGlobalSearchFileBinding;
import databinding.AdapterItemGlobalSearchFooterBinding;
import databinding.AdapterItemGlobalSearchHeaderBinding;
import databinding.AdapterItemGlobalSearchSenderBinding;
import databinding.AdapterItemGlobalSearchTimelinePostBinding;
import databinding.AdapterItemHomepageWidgetButtonBinding;
import databinding.AdapterItemHomepageWidgetCalloutBinding;
import databinding.AdapterItemHomepageWidgetDividerBinding;
import databinding.AdapterItemHomepageWidgetVideoBinding;
import databinding.AdapterItemLatestFilesBinding;
import databinding.AdapterItemLatestWikiArticlesBinding;
import databinding.AdapterItemPageBinding;
import databinding.AdapterItemPollAnswerBinding;
import databinding.AdapterItemSelectableContactBinding;
import databinding.AdapterItemSelectedContactBinding;
import databinding.AdapterItemTimelineBinding;
import databinding.AdapterItemTimelineCreateItemBinding;
import databinding.AdapterItemWidgetBlogArticleBinding;
import databinding.AdapterItemWidgetBookmarkingBinding;
import databinding.AdapterItemWidgetDownloadsBinding;
import databinding.AdapterItemWidgetLatestFilesBinding;
import databinding.AdapterItemWidgetLatestWikisBinding;
import databinding.AdapterItemWidgetMediaBinding;
import databinding.AdapterItemWidgetPollBinding;
import databinding.AdapterItemWidgetRecommendedBlogArticleBinding;
import databinding.AdapterItemWidgetRteBinding;
import databinding.AdapterItemWidgetSingleFileBinding;
import databinding.AdapterItemWidgetUserProfileBinding;
import databinding.AdapterItemWidgetWikiArticleBinding;
import databinding.BottomSheetChannelContactBinding;
import databinding.CreateSingleChannelFragmentBinding;
import databinding.FragmentContentAppBinding;
import databinding.FragmentDocumentsAppBinding;
import databinding.FragmentGlobalSearchBinding;
import databinding.FragmentHomeChannelsBinding;
import databinding.FragmentOnBoardingChangePasswordBinding;
import databinding.FragmentOnBoardingDomainInputBinding;
import databinding.FragmentOnBoardingInitialBinding;
import databinding.FragmentOnBoardingLoginBinding;
import databinding.FragmentPasswordBinding;
import databinding.FragmentTimelineDetailsPostBinding;
import databinding.FragmentWikiAppBinding;
import databinding.ItemCommunityBinding;
import databinding.ItemImageGroupPreviewBinding;
import databinding.ManageGroupChannelBaseFragmentBinding;
import databinding.ViewAvatarBinding;
import databinding.ViewImageGroupBinding;
import databinding.ViewTimelinePostBinding;
import databinding.ViewTimelineReportedUnderReviewBinding;
import databinding.ViewTimelineSocialComponentsBinding;
import databinding.ViewTimelineStickyHeaderBinding;
import databinding.WikiArticleItemViewBinding;

/**
 * Maps a layout resource id and its inflated root view to the matching ViewDataBinding subclass.
 * Each supported layout needs five things kept in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder that checks the tag, a put of that tag into
 * LAYOUT_ID_BY_TAG, and the import of its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 66 without gaps, in the alphabetical order of the layout names.
   * None may be 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads
   * 0 as a layout this mapper does not handle. Values only need to be unique and positive for the
   * first switch in getDataBinder, but any case placed in its second switch must have a value
   * above 50.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCHANNELATTACHMENTS = 2;

  private static final int LAYOUT_ACTIVITYCHANNELDETAILS = 3;

  private static final int LAYOUT_ACTIVITYCHANNELGROUPDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCONTACTDETAILS = 5;

  private static final int LAYOUT_ACTIVITYSETTINGS = 6;

  private static final int LAYOUT_ADAPTERBOOKMARKWIDGETITEMVIEW = 7;

  private static final int LAYOUT_ADAPTERITEMALLAPPS = 8;

  private static final int LAYOUT_ADAPTERITEMAUTHPROVIDER = 9;

  private static final int LAYOUT_ADAPTERITEMCHANNELMEMBER = 10;

  private static final int LAYOUT_ADAPTERITEMCOMMENT = 11;

  private static final int LAYOUT_ADAPTERITEMCONTACT = 12;

  private static final int LAYOUT_ADAPTERITEMDOWNLOADS = 13;

  private static final int LAYOUT_ADAPTERITEMGLOBALSEARCHARTICLE = 14;

  private static final int LAYOUT_ADAPTERITEMGLOBALSEARCHFILE = 15;

  private static final int LAYOUT_ADAPTERITEMGLOBALSEARCHFOOTER = 16;

  private static final int LAYOUT_ADAPTERITEMGLOBALSEARCHHEADER = 17;

  private static final int LAYOUT_ADAPTERITEMGLOBALSEARCHSENDER = 18;

  private static final int LAYOUT_ADAPTERITEMGLOBALSEARCHTIMELINEPOST = 19;

  private static final int LAYOUT_ADAPTERITEMHOMEPAGEWIDGETBUTTON = 20;

  private static final int LAYOUT_ADAPTERITEMHOMEPAGEWIDGETCALLOUT = 21;

  private static final int LAYOUT_ADAPTERITEMHOMEPAGEWIDGETDIVIDER = 22;

  private static final int LAYOUT_ADAPTERITEMHOMEPAGEWIDGETVIDEO = 23;

  private static final int LAYOUT_ADAPTERITEMLATESTFILES = 24;

  private static final int LAYOUT_ADAPTERITEMLATESTWIKIARTICLES = 25;

  private static final int LAYOUT_ADAPTERITEMPAGE = 26;

  private static final int LAYOUT_ADAPTERITEMPOLLANSWER = 27;

  private static final int LAYOUT_ADAPTERITEMSELECTABLECONTACT = 28;

  private static final int LAYOUT_ADAPTERITEMSELECTEDCONTACT = 29;

  private static final int LAYOUT_ADAPTERITEMTIMELINE = 30;

  private static final int LAYOUT_ADAPTERITEMTIMELINECREATEITEM = 31;

  private static final int LAYOUT_ADAPTERITEMWIDGETBLOGARTICLE = 32;

  private static final int LAYOUT_ADAPTERITEMWIDGETBOOKMARKING = 33;

  private static final int LAYOUT_ADAPTERITEMWIDGETDOWNLOADS = 34;

  private static final int LAYOUT_ADAPTERITEMWIDGETLATESTFILES = 35;

  private static final int LAYOUT_ADAPTERITEMWIDGETLATESTWIKIS = 36;

  private static final int LAYOUT_ADAPTERITEMWIDGETMEDIA = 37;

  private static final int LAYOUT_ADAPTERITEMWIDGETPOLL = 38;

  private static final int LAYOUT_ADAPTERITEMWIDGETRECOMMENDEDBLOGARTICLE = 39;

  private static final int LAYOUT_ADAPTERITEMWIDGETRTE = 40;

  private static final int LAYOUT_ADAPTERITEMWIDGETSINGLEFILE = 41;

  private static final int LAYOUT_ADAPTERITEMWIDGETUSERPROFILE = 42;

  private static final int LAYOUT_ADAPTERITEMWIDGETWIKIARTICLE = 43;

  private static final int LAYOUT_BOTTOMSHEETCHANNELCONTACT = 44;

  private static final int LAYOUT_CREATESINGLECHANNELFRAGMENT = 45;

  private static final int LAYOUT_FRAGMENTCONTENTAPP = 46;

  private static final int LAYOUT_FRAGMENTDOCUMENTSAPP = 47;

  private static final int LAYOUT_FRAGMENTGLOBALSEARCH = 48;

  private static final int LAYOUT_FRAGMENTHOMECHANNELS = 49;

  /**
   * 50 is the highest index given a case in the first switch of getDataBinder. The guard before
   * the second switch tests for a value greater than 50.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGCHANGEPASSWORD = 50;

  /**
   * 51 is the smallest value reached only through the second switch of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGDOMAININPUT = 51;

  private static final int LAYOUT_FRAGMENTONBOARDINGINITIAL = 52;

  private static final int LAYOUT_FRAGMENTONBOARDINGLOGIN = 53;

  private static final int LAYOUT_FRAGMENTPASSWORD = 54;

  private static final int LAYOUT_FRAGMENTTIMELINEDETAILSPOST = 55;

  private static final int LAYOUT_FRAGMENTWIKIAPP = 56;

  private static final int LAYOUT_ITEMCOMMUNITY = 57;

  private static final int LAYOUT_ITEMIMAGEGROUPPREVIEW = 58;

  private static final int LAYOUT_MANAGEGROUPCHANNELBASEFRAGMENT = 59;

  private static final int LAYOUT_VIEWAVATAR = 60;

  private static final int LAYOUT_VIEWIMAGEGROUP = 61;

  private static final int LAYOUT_VIEWTIMELINEPOST = 62;

  private static final int LAYOUT_VIEWTIMELINEREPORTEDUNDERREVIEW = 63;

  private static final int LAYOUT_VIEWTIMELINESOCIALCOMPONENTS = 64;

  private static final int LAYOUT_VIEWTIMELINESTICKYHEADER = 65;

  /**
   * 66 is both the highest index and the number of layouts, which is why both lookup tables are
   * created with a capacity of 66.
   */
  private static final int LAYOUT_WIKIARTICLEITEMVIEW = 66;

  // Maps layout resource ids to the local layout indices used below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not matter. A second put with the same resource id would replace the earlier
    // index. The 66 puts fit the capacity given at construction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_attachments, LAYOUT_ACTIVITYCHANNELATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_details, LAYOUT_ACTIVITYCHANNELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_group_details, LAYOUT_ACTIVITYCHANNELGROUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_details, LAYOUT_ACTIVITYCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bookmark_widget_item_view, LAYOUT_ADAPTERBOOKMARKWIDGETITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_all_apps, LAYOUT_ADAPTERITEMALLAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_auth_provider, LAYOUT_ADAPTERITEMAUTHPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_channel_member, LAYOUT_ADAPTERITEMCHANNELMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_comment, LAYOUT_ADAPTERITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_contact, LAYOUT_ADAPTERITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_downloads, LAYOUT_ADAPTERITEMDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_global_search_article, LAYOUT_ADAPTERITEMGLOBALSEARCHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_global_search_file, LAYOUT_ADAPTERITEMGLOBALSEARCHFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_global_search_footer, LAYOUT_ADAPTERITEMGLOBALSEARCHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_global_search_header, LAYOUT_ADAPTERITEMGLOBALSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_global_search_sender, LAYOUT_ADAPTERITEMGLOBALSEARCHSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_global_search_timeline_post, LAYOUT_ADAPTERITEMGLOBALSEARCHTIMELINEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_homepage_widget_button, LAYOUT_ADAPTERITEMHOMEPAGEWIDGETBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_homepage_widget_callout, LAYOUT_ADAPTERITEMHOMEPAGEWIDGETCALLOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_homepage_widget_divider, LAYOUT_ADAPTERITEMHOMEPAGEWIDGETDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_homepage_widget_video, LAYOUT_ADAPTERITEMHOMEPAGEWIDGETVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_latest_files, LAYOUT_ADAPTERITEMLATESTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_latest_wiki_articles, LAYOUT_ADAPTERITEMLATESTWIKIARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_page, LAYOUT_ADAPTERITEMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_poll_answer, LAYOUT_ADAPTERITEMPOLLANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_selectable_contact, LAYOUT_ADAPTERITEMSELECTABLECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_selected_contact, LAYOUT_ADAPTERITEMSELECTEDCONTACT);
    // adapter_item_timeline (30) and adapter_item_timeline_create_item (31) are separate resource
    // ids with separate indices. Their shared name prefix gives them no link in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_timeline, LAYOUT_ADAPTERITEMTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_timeline_create_item, LAYOUT_ADAPTERITEMTIMELINECREATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_widget_blog_article, LAYOUT_ADAPTERITEMWIDGETBLOGARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_widget_bookmarking, LAYOUT_ADAPTERITEMWIDGETBOOKMARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_widget_downloads, LAYOUT_ADAPTERITEMWIDGETDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_widget_latest_files, LAYOUT_ADAPTERITEMWIDGETLATESTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_widget_latest_wikis, LAYOUT_ADAPTERITEMWIDGETLATESTWIKIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_widget_media, LAYOUT_ADAPTERITEMWIDGETMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_widget_poll, LAYOUT_ADAPTERITEMWIDGETPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_widget_recommended_blog_article, LAYOUT_ADAPTERITEMWIDGETRECOMMENDEDBLOGARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_widget_rte, LAYOUT_ADAPTERITEMWIDGETRTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_widget_single_file, LAYOUT_ADAPTERITEMWIDGETSINGLEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_widget_user_profile, LAYOUT_ADAPTERITEMWIDGETUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_widget_wiki_article, LAYOUT_ADAPTERITEMWIDGETWIKIARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_channel_contact, LAYOUT_BOTTOMSHEETCHANNELCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_single_channel_fragment, LAYOUT_CREATESINGLECHANNELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_app, LAYOUT_FRAGMENTCONTENTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_documents_app, LAYOUT_FRAGMENTDOCUMENTSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_global_search, LAYOUT_FRAGMENTGLOBALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_channels, LAYOUT_FRAGMENTHOMECHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_change_password, LAYOUT_FRAGMENTONBOARDINGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_domain_input, LAYOUT_FRAGMENTONBOARDINGDOMAININPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_initial, LAYOUT_FRAGMENTONBOARDINGINITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_login, LAYOUT_FRAGMENTONBOARDINGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_details_post, LAYOUT_FRAGMENTTIMELINEDETAILSPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wiki_app, LAYOUT_FRAGMENTWIKIAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community, LAYOUT_ITEMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_group_preview, LAYOUT_ITEMIMAGEGROUPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_group_channel_base_fragment, LAYOUT_MANAGEGROUPCHANNELBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_avatar, LAYOUT_VIEWAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_group, LAYOUT_VIEWIMAGEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timeline_post, LAYOUT_VIEWTIMELINEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timeline_reported_under_review, LAYOUT_VIEWTIMELINEREPORTEDUNDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timeline_social_components, LAYOUT_VIEWTIMELINESOCIALCOMPONENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timeline_sticky_header, LAYOUT_VIEWTIMELINESTICKYHEADER);
    // This is the 66th put. If a layout is left out here, getDataBinder returns null for it even
    // though its case and its tag entry exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wiki_article_item_view, LAYOUT_WIKIARTICLEITEMVIEW);
  }

  // Maps each root view tag ("layout/<name>_0") to its layout resource id.
  private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(66);

  static {
    // Each key is "layout/" plus the layout file name plus "_0", the same string the matching case
    // in getDataBinder compares against. HashMap.get needs an exact, case-sensitive match, so a
    // tag that differs by one character maps to nothing. An initial capacity of 66 rounds up to
    // 128 buckets with a resize threshold of 96, so the 66 entries cause no rehash.
    LAYOUT_ID_BY_TAG.put("layout/activity_about_0", R.layout.activity_about);
    LAYOUT_ID_BY_TAG.put("layout/activity_channel_attachments_0", R.layout.activity_channel_attachments);
    LAYOUT_ID_BY_TAG.put("layout/activity_channel_details_0", R.layout.activity_channel_details);
    LAYOUT_ID_BY_TAG.put("layout/activity_channel_group_details_0", R.layout.activity_channel_group_details);
    LAYOUT_ID_BY_TAG.put("layout/activity_contact_details_0", R.layout.activity_contact_details);
    LAYOUT_ID_BY_TAG.put("layout/activity_settings_0", R.layout.activity_settings);
    LAYOUT_ID_BY_TAG.put("layout/adapter_bookmark_widget_item_view_0", R.layout.adapter_bookmark_widget_item_view);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_all_apps_0", R.layout.adapter_item_all_apps);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_auth_provider_0", R.layout.adapter_item_auth_provider);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_channel_member_0", R.layout.adapter_item_channel_member);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_comment_0", R.layout.adapter_item_comment);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_contact_0", R.layout.adapter_item_contact);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_downloads_0", R.layout.adapter_item_downloads);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_global_search_article_0", R.layout.adapter_item_global_search_article);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_global_search_file_0", R.layout.adapter_item_global_search_file);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_global_search_footer_0", R.layout.adapter_item_global_search_footer);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_global_search_header_0", R.layout.adapter_item_global_search_header);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_global_search_sender_0", R.layout.adapter_item_global_search_sender);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_global_search_timeline_post_0", R.layout.adapter_item_global_search_timeline_post);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_homepage_widget_button_0", R.layout.adapter_item_homepage_widget_button);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_homepage_widget_callout_0", R.layout.adapter_item_homepage_widget_callout);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_homepage_widget_divider_0", R.layout.adapter_item_homepage_widget_divider);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_homepage_widget_video_0", R.layout.adapter_item_homepage_widget_video);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_latest_files_0", R.layout.adapter_item_latest_files);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_latest_wiki_articles_0", R.layout.adapter_item_latest_wiki_articles);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_page_0", R.layout.adapter_item_page);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_poll_answer_0", R.layout.adapter_item_poll_answer);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_selectable_contact_0", R.layout.adapter_item_selectable_contact);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_selected_contact_0", R.layout.adapter_item_selected_contact);
    // Lookups use the whole string. "layout/adapter_item_timeline_0" and
    // "layout/adapter_item_timeline_create_item_0" are distinct keys, and neither matches the
    // other by prefix.
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_timeline_0", R.layout.adapter_item_timeline);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_timeline_create_item_0", R.layout.adapter_item_timeline_create_item);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_widget_blog_article_0", R.layout.adapter_item_widget_blog_article);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_widget_bookmarking_0", R.layout.adapter_item_widget_bookmarking);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_widget_downloads_0", R.layout.adapter_item_widget_downloads);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_widget_latest_files_0", R.layout.adapter_item_widget_latest_files);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_widget_latest_wikis_0", R.layout.adapter_item_widget_latest_wikis);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_widget_media_0", R.layout.adapter_item_widget_media);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_widget_poll_0", R.layout.adapter_item_widget_poll);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_widget_recommended_blog_article_0", R.layout.adapter_item_widget_recommended_blog_article);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_widget_rte_0", R.layout.adapter_item_widget_rte);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_widget_single_file_0", R.layout.adapter_item_widget_single_file);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_widget_user_profile_0", R.layout.adapter_item_widget_user_profile);
    LAYOUT_ID_BY_TAG.put("layout/adapter_item_widget_wiki_article_0", R.layout.adapter_item_widget_wiki_article);
    LAYOUT_ID_BY_TAG.put("layout/bottom_sheet_channel_contact_0", R.layout.bottom_sheet_channel_contact);
    LAYOUT_ID_BY_TAG.put("layout/create_single_channel_fragment_0", R.layout.create_single_channel_fragment);
    LAYOUT_ID_BY_TAG.put("layout/fragment_content_app_0", R.layout.fragment_content_app);
    LAYOUT_ID_BY_TAG.put("layout/fragment_documents_app_0", R.layout.fragment_documents_app);
    LAYOUT_ID_BY_TAG.put("layout/fragment_global_search_0", R.layout.fragment_global_search);
    LAYOUT_ID_BY_TAG.put("layout/fragment_home_channels_0", R.layout.fragment_home_channels);
    LAYOUT_ID_BY_TAG.put("layout/fragment_on_boarding_change_password_0", R.layout.fragment_on_boarding_change_password);
    LAYOUT_ID_BY_TAG.put("layout/fragment_on_boarding_domain_input_0", R.layout.fragment_on_boarding_domain_input);
    LAYOUT_ID_BY_TAG.put("layout/fragment_on_boarding_initial_0", R.layout.fragment_on_boarding_initial);
    LAYOUT_ID_BY_TAG.put("layout/fragment_on_boarding_login_0", R.layout.fragment_on_boarding_login);
    LAYOUT_ID_BY_TAG.put("layout/fragment_password_0", R.layout.fragment_password);
    LAYOUT_ID_BY_TAG.put("layout/fragment_timeline_details_post_0", R.layout.fragment_timeline_details_post);
    LAYOUT_ID_BY_TAG.put("layout/fragment_wiki_app_0", R.layout.fragment_wiki_app);
    LAYOUT_ID_BY_TAG.put("layout/item_community_0", R.layout.item_community);
    LAYOUT_ID_BY_TAG.put("layout/item_image_group_preview_0", R.layout.item_image_group_preview);
    LAYOUT_ID_BY_TAG.put("layout/manage_group_channel_base_fragment_0", R.layout.manage_group_channel_base_fragment);
    LAYOUT_ID_BY_TAG.put("layout/view_avatar_0", R.layout.view_avatar);
    LAYOUT_ID_BY_TAG.put("layout/view_image_group_0", R.layout.view_image_group);
    LAYOUT_ID_BY_TAG.put("layout/view_timeline_post_0", R.layout.view_timeline_post);
    LAYOUT_ID_BY_TAG.put("layout/view_timeline_reported_under_review_0", R.layout.view_timeline_reported_under_review);
    LAYOUT_ID_BY_TAG.put("layout/view_timeline_social_components_0", R.layout.view_timeline_social_components);
    LAYOUT_ID_BY_TAG.put("layout/view_timeline_sticky_header_0", R.layout.view_timeline_sticky_header);
    // getLayoutId knows only these keys. A layout whose tag is missing here gives 0 there, even
    // when getDataBinder can still build its binding from the resource id.
    LAYOUT_ID_BY_TAG.put("layout/wiki_article_item_view_0", R.layout.wiki_article_item_view);
  }

  /**
   * Returns the other mappers this one relies on: only the base adapters mapper of the data
   * binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper is constructed on every call and no list is cached, so two calls return
    // different list and mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. An id this mapper does not know returns null
   * without reading the view, so even a null view is not dereferenced in that case. For a known
   * id, the view's tag must be non-null and equal the exact "layout/<name>_0" string, or an
   * exception is thrown instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 when layoutId was never put, which is why every local index is
    // positive. Example: R.layout.activity_about yields 1, and any id outside the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is confirmed to be one this mapper handles.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a miss. A RuntimeException is thrown
      // here, separate from the IllegalArgumentException used for a wrong tag, and there is no
      // fallback to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The first switch holds indices 1 to 50. Every case in it returns or throws, so control
      // passes below it only for the indices it has no case for, which are 51 to 66.
      switch(localizedLayoutId) {
        // Trace: a view from activity_about tagged "layout/activity_about_0" gets index 1, lands
        // here, passes the equals test and returns a new ActivityAboutBinding. The same layout id
        // with the tag "layout/activity_settings_0" reaches the throw below instead.
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is the receiver of equals because the tag is an Object. A tag of another
          // type, or a String that differs, is not equal and leads to the throw.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBinding(bindingComponent, view);
          }
          // The message appends the received tag by string concatenation, so a non-String tag
          // appears in its toString form.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELATTACHMENTS: {
          if ("layout/activity_channel_attachments_0".equals(tag)) {
            return new ActivityChannelAttachmentsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_attachments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELDETAILS: {
          if ("layout/activity_channel_details_0".equals(tag)) {
            return new ActivityChannelDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELGROUPDETAILS: {
          if ("layout/activity_channel_group_details_0".equals(tag)) {
            return new ActivityChannelGroupDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_group_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTDETAILS: {
          if ("layout/activity_contact_details_0".equals(tag)) {
            return new ActivityContactDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBOOKMARKWIDGETITEMVIEW: {
          if ("layout/adapter_bookmark_widget_item_view_0".equals(tag)) {
            return new AdapterBookmarkWidgetItemViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bookmark_widget_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMALLAPPS: {
          if ("layout/adapter_item_all_apps_0".equals(tag)) {
            return new AdapterItemAllAppsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_all_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMAUTHPROVIDER: {
          if ("layout/adapter_item_auth_provider_0".equals(tag)) {
            return new AdapterItemAuthProviderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_auth_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMCHANNELMEMBER: {
          if ("layout/adapter_item_channel_member_0".equals(tag)) {
            return new AdapterItemChannelMemberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_channel_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMCOMMENT: {
          if ("layout/adapter_item_comment_0".equals(tag)) {
            return new AdapterItemCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMCONTACT: {
          if ("layout/adapter_item_contact_0".equals(tag)) {
            return new AdapterItemContactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMDOWNLOADS: {
          if ("layout/adapter_item_downloads_0".equals(tag)) {
            return new AdapterItemDownloadsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMGLOBALSEARCHARTICLE: {
          if ("layout/adapter_item_global_search_article_0".equals(tag)) {
            return new AdapterItemGlobalSearchArticleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_global_search_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMGLOBALSEARCHFILE: {
          if ("layout/adapter_item_global_search_file_0".equals(tag)) {
            return new AdapterItemGlobalSearchFileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_global_search_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMGLOBALSEARCHFOOTER: {
          if ("layout/adapter_item_global_search_footer_0".equals(tag)) {
            return new AdapterItemGlobalSearchFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_global_search_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMGLOBALSEARCHHEADER: {
          if ("layout/adapter_item_global_search_header_0".equals(tag)) {
            return new AdapterItemGlobalSearchHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_global_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMGLOBALSEARCHSENDER: {
          if ("layout/adapter_item_global_search_sender_0".equals(tag)) {
            return new AdapterItemGlobalSearchSenderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_global_search_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMGLOBALSEARCHTIMELINEPOST: {
          if ("layout/adapter_item_global_search_timeline_post_0".equals(tag)) {
            return new AdapterItemGlobalSearchTimelinePostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_global_search_timeline_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMHOMEPAGEWIDGETBUTTON: {
          if ("layout/adapter_item_homepage_widget_button_0".equals(tag)) {
            return new AdapterItemHomepageWidgetButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_homepage_widget_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMHOMEPAGEWIDGETCALLOUT: {
          if ("layout/adapter_item_homepage_widget_callout_0".equals(tag)) {
            return new AdapterItemHomepageWidgetCalloutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_homepage_widget_callout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMHOMEPAGEWIDGETDIVIDER: {
          if ("layout/adapter_item_homepage_widget_divider_0".equals(tag)) {
            return new AdapterItemHomepageWidgetDividerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_homepage_widget_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMHOMEPAGEWIDGETVIDEO: {
          if ("layout/adapter_item_homepage_widget_video_0".equals(tag)) {
            return new AdapterItemHomepageWidgetVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_homepage_widget_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMLATESTFILES: {
          if ("layout/adapter_item_latest_files_0".equals(tag)) {
            return new AdapterItemLatestFilesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_latest_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMLATESTWIKIARTICLES: {
          if ("layout/adapter_item_latest_wiki_articles_0".equals(tag)) {
            return new AdapterItemLatestWikiArticlesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_latest_wiki_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPAGE: {
          if ("layout/adapter_item_page_0".equals(tag)) {
            return new AdapterItemPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPOLLANSWER: {
          if ("layout/adapter_item_poll_answer_0".equals(tag)) {
            return new AdapterItemPollAnswerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_poll_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSELECTABLECONTACT: {
          if ("layout/adapter_item_selectable_contact_0".equals(tag)) {
            return new AdapterItemSelectableContactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_selectable_contact is invalid. Received: " + tag);
        }
        // The selectable and selected contact layouts have separate indices, 28 and 29, and
        // separate tags. A view of one passed with the other's layout id ends in the throw.
        case  LAYOUT_ADAPTERITEMSELECTEDCONTACT: {
          if ("layout/adapter_item_selected_contact_0".equals(tag)) {
            return new AdapterItemSelectedContactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_selected_contact is invalid. Received: " + tag);
        }
        // Only the exact adapter_item_timeline tag is accepted. A view tagged for
        // adapter_item_timeline_create_item but passed with this layout id throws, even though the
        // two names share a prefix.
        case  LAYOUT_ADAPTERITEMTIMELINE: {
          if ("layout/adapter_item_timeline_0".equals(tag)) {
            return new AdapterItemTimelineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMTIMELINECREATEITEM: {
          if ("layout/adapter_item_timeline_create_item_0".equals(tag)) {
            return new AdapterItemTimelineCreateItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_timeline_create_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMWIDGETBLOGARTICLE: {
          if ("layout/adapter_item_widget_blog_article_0".equals(tag)) {
            return new AdapterItemWidgetBlogArticleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_widget_blog_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMWIDGETBOOKMARKING: {
          if ("layout/adapter_item_widget_bookmarking_0".equals(tag)) {
            return new AdapterItemWidgetBookmarkingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_widget_bookmarking is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMWIDGETDOWNLOADS: {
          if ("layout/adapter_item_widget_downloads_0".equals(tag)) {
            return new AdapterItemWidgetDownloadsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_widget_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMWIDGETLATESTFILES: {
          if ("layout/adapter_item_widget_latest_files_0".equals(tag)) {
            return new AdapterItemWidgetLatestFilesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_widget_latest_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMWIDGETLATESTWIKIS: {
          if ("layout/adapter_item_widget_latest_wikis_0".equals(tag)) {
            return new AdapterItemWidgetLatestWikisBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_widget_latest_wikis is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMWIDGETMEDIA: {
          if ("layout/adapter_item_widget_media_0".equals(tag)) {
            return new AdapterItemWidgetMediaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_widget_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMWIDGETPOLL: {
          if ("layout/adapter_item_widget_poll_0".equals(tag)) {
            return new AdapterItemWidgetPollBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_widget_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMWIDGETRECOMMENDEDBLOGARTICLE: {
          if ("layout/adapter_item_widget_recommended_blog_article_0".equals(tag)) {
            return new AdapterItemWidgetRecommendedBlogArticleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_widget_recommended_blog_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMWIDGETRTE: {
          if ("layout/adapter_item_widget_rte_0".equals(tag)) {
            return new AdapterItemWidgetRteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_widget_rte is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMWIDGETSINGLEFILE: {
          if ("layout/adapter_item_widget_single_file_0".equals(tag)) {
            return new AdapterItemWidgetSingleFileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_widget_single_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMWIDGETUSERPROFILE: {
          if ("layout/adapter_item_widget_user_profile_0".equals(tag)) {
            return new AdapterItemWidgetUserProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_widget_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMWIDGETWIKIARTICLE: {
          if ("layout/adapter_item_widget_wiki_article_0".equals(tag)) {
            return new AdapterItemWidgetWikiArticleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_widget_wiki_article is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHANNELCONTACT: {
          if ("layout/bottom_sheet_channel_contact_0".equals(tag)) {
            return new BottomSheetChannelContactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_channel_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATESINGLECHANNELFRAGMENT: {
          if ("layout/create_single_channel_fragment_0".equals(tag)) {
            return new CreateSingleChannelFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for create_single_channel_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTAPP: {
          if ("layout/fragment_content_app_0".equals(tag)) {
            return new FragmentContentAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTSAPP: {
          if ("layout/fragment_documents_app_0".equals(tag)) {
            return new FragmentDocumentsAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOBALSEARCH: {
          if ("layout/fragment_global_search_0".equals(tag)) {
            return new FragmentGlobalSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHANNELS: {
          if ("layout/fragment_home_channels_0".equals(tag)) {
            return new FragmentHomeChannelsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_channels is invalid. Received: " + tag);
        }
        // Index 50 is the last case of the first switch. Any later layout with a value above 50 is
        // handled by the second switch instead.
        case  LAYOUT_FRAGMENTONBOARDINGCHANGEPASSWORD: {
          if ("layout/fragment_on_boarding_change_password_0".equals(tag)) {
            return new FragmentOnBoardingChangePasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_change_password is invalid. Received: " + tag);
        }
      }
      // Reached only for 51 to 66, since lower indices have already returned or thrown. A case in
      // the switch below with a value of 50 or less would never run, because this guard skips it
      // and the call would end in null.
      if(localizedLayoutId > 50) {
        switch(localizedLayoutId) {
          // fragment_on_boarding_domain_input, index 51, is the smallest value this second switch
          // handles.
          case  LAYOUT_FRAGMENTONBOARDINGDOMAININPUT: {
            if ("layout/fragment_on_boarding_domain_input_0".equals(tag)) {
              return new FragmentOnBoardingDomainInputBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_on_boarding_domain_input is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARDINGINITIAL: {
            if ("layout/fragment_on_boarding_initial_0".equals(tag)) {
              return new FragmentOnBoardingInitialBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_on_boarding_initial is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARDINGLOGIN: {
            if ("layout/fragment_on_boarding_login_0".equals(tag)) {
              return new FragmentOnBoardingLoginBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_on_boarding_login is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPASSWORD: {
            if ("layout/fragment_password_0".equals(tag)) {
              return new FragmentPasswordBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTIMELINEDETAILSPOST: {
            if ("layout/fragment_timeline_details_post_0".equals(tag)) {
              return new FragmentTimelineDetailsPostBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_timeline_details_post is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWIKIAPP: {
            if ("layout/fragment_wiki_app_0".equals(tag)) {
              return new FragmentWikiAppBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wiki_app is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCOMMUNITY: {
            if ("layout/item_community_0".equals(tag)) {
              return new ItemCommunityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_community is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMIMAGEGROUPPREVIEW: {
            if ("layout/item_image_group_preview_0".equals(tag)) {
              return new ItemImageGroupPreviewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_image_group_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_MANAGEGROUPCHANNELBASEFRAGMENT: {
            if ("layout/manage_group_channel_base_fragment_0".equals(tag)) {
              return new ManageGroupChannelBaseFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for manage_group_channel_base_fragment is invalid. Received: " + tag);
          }
          // Trace for view_avatar: its resource id maps to 60. The first switch has no case for 60
          // and exits, 60 > 50 opens this switch, and a view tagged "layout/view_avatar_0" yields
          // a ViewAvatarBinding.
          case  LAYOUT_VIEWAVATAR: {
            if ("layout/view_avatar_0".equals(tag)) {
              return new ViewAvatarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_avatar is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWIMAGEGROUP: {
            if ("layout/view_image_group_0".equals(tag)) {
              return new ViewImageGroupBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_image_group is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTIMELINEPOST: {
            if ("layout/view_timeline_post_0".equals(tag)) {
              return new ViewTimelinePostBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_timeline_post is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTIMELINEREPORTEDUNDERREVIEW: {
            if ("layout/view_timeline_reported_under_review_0".equals(tag)) {
              return new ViewTimelineReportedUnderReviewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_timeline_reported_under_review is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTIMELINESOCIALCOMPONENTS: {
            if ("layout/view_timeline_social_components_0".equals(tag)) {
              return new ViewTimelineSocialComponentsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_timeline_social_components is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTIMELINESTICKYHEADER: {
            if ("layout/view_timeline_sticky_header_0".equals(tag)) {
              return new ViewTimelineStickyHeaderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_timeline_sticky_header is invalid. Received: " + tag);
          }
          // Index 66 is the highest value INTERNAL_LAYOUT_ID_LOOKUP can produce. As in the first
          // switch, every case here returns or throws.
          case  LAYOUT_WIKIARTICLEITEMVIEW: {
            if ("layout/wiki_article_item_view_0".equals(tag)) {
              return new WikiArticleItemViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for wiki_article_item_view is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null reports that this
    // mapper has no binding for that layout, with no tag check and no exception.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null for a null or empty array
   * and for unknown layouts. For a known layout it only checks that the first view has a tag and
   * then also returns null, since this method constructs no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method, where 0 means a layout this mapper does not
    // handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws here. This is the only path in this
      // method that does not return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every other path ends here with null, including a known layout whose first view is tagged.
    return null;
  }

  /**
   * A tag that no layout of this mapper carries, or null, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Example: "layout/view_avatar_0" gives R.layout.view_avatar, which getDataBinder then turns
    // into index 60. HashMap accepts null as a key, so a null tag is simply looked up and misses
    // rather than throwing.
    Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
    // Unboxing happens only after the null check, so a miss gives 0 rather than a
    // NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The layouts declare no variables, so the only known binding id is _all (0).
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 yields null instead of throwing, so callers must expect a null name.
    return localId == 0 ? "_all" : null;
  }
}
