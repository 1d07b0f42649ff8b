/*
 * Holds the app's fixed shared values as static final constants, grouped into nested classes. They
 * cover a default map position, URI scheme prefixes, int codes for history kinds, currencies,
 * request codes, tabs and author types, string keys for map type, rating mode and report type,
 * Korean review prompt texts, SMS keyword lists and a JSON list of card and banking apps. No field
 * here changes after class initialization. Only MyPostMenu and MyBoardType carry logic: each maps
 * between an int code and a name string, and its Name method hands that name to
 * MilavoString.toUpperFirst.
 */
package com.bellemex.milavo.util;

import com.naver.maps.geometry.LatLng;

public class McConstant {


    /**
     * Default position as latitude then longitude in decimal degrees; DEFAULT_GEO_POINT below
     * wraps these same two values, so changing the default means editing only these two numbers.
     */
    public static final double DEFAULT_LATITUDE      = 37.4136878;
    public static final double DEFAULT_LONGITUDE     = 127.099919;
    /**
     * One LatLng instance created during class initialization and shared by every reader; its
     * constructor takes latitude first, then longitude.
     */
    public static final LatLng DEFAULT_GEO_POINT     = new LatLng( DEFAULT_LATITUDE, DEFAULT_LONGITUDE );

    /**
     * Both scheme prefixes already include the "://" separator, so text that follows them should
     * start directly with the host or path.
     */
    public static final String APP_SCHEME = "macarongapp://";
    public static final String SCRIPT_SCHEME = "macarongscript://";

    // 테스트 모드
    public static final boolean TEST_MODE = false;

    /**
     * These are String identifiers rather than ints, so comparisons against them need equals, not
     * ==.
     */
    public static class MapType {
        public static final String NAVER = "NAVER_MAP";
        public static final String GOOGLE = "GOOGLE_MAP";
    }


    // 이력 종류
    public static class HistoryClsf {
        /**
         * Each PHOTO_ code is its base kind plus 100, e.g. TRIP 3 gives PHOTO_TRIP 103. The
         * statistics codes 10 and 11 sit between the two ranges, so a new base kind numbered 10 or
         * 11 would clash with them, and its photo code would then be 110 or 111.
         */
        public static final int FILL_UP          = 0;
        public static final int MAINTENANCE      = 1;
        public static final int ETC              = 2;
        public static final int TRIP             = 3;
        public static final int ACCIDENT         = 4;
        public static final int PHOTO_FILL_UP    = 100;
        public static final int PHOTO_MAINTENANCE= 101;
        public static final int PHOTO_ETC        = 102;
        public static final int PHOTO_TRIP       = 103;
        public static final int PHOTO_ACCIDENT   = 104;
        public static final int STATISTICS_YEAR  = 10;
        public static final int STATISTICS_MONTH = 11;
    }


    // 주행거리, 연비, 가격, 입력, 평균의 소수점 자리 수
    public static class DecimalPlace {
        /**
         * Digits after the decimal point per kind of value: INPUT allows 3, one more than the
         * other four, which all use 2.
         */
        public static final int DISTANCE  = 2;
        public static final int EFFICIENCY= 2;
        public static final int AMOUNT    = 2;
        public static final int INPUT     = 3;
        public static final int AVERAGE   = 2;
    }


    // 통화단위
    public static class Currency {
        /**
         * Currencies are plain int codes 0 to 5 with no gaps; the three-letter field names match
         * ISO 4217 codes, but those letters are not part of the stored value.
         */
        public static final int KRW = 0;
        public static final int USD = 1;
        public static final int JPY = 2;
        public static final int EUR = 3;
        public static final int GBP = 4;
        public static final int CNY = 5;
    }


    public static class LocationRefreshPeriod {
        public static final int LAST_LOCATION = 0;
        public static final int CURRENT_LOCATION = 1;
    }




    // 장소 리뷰
    public static class PlaceReview {

        /**
         * The arrays differ in length: Station has six VISITED and four SUB_HEAD texts, Center
         * four and six, and Misc two and three. Any index into one of them must be checked against
         * that array's own length, not another's.
         */
        public static class Station {

            public static final String[] VISITED = {
                "마이클과 처음 방문한 주유소!",
                "주유소가 마음에 드시나요?",
                "지난번 주유소보다 비싸네요.",
                "지난번 주유소보다 싸네요.",
                "세차는 깔끔하게 잘 됐나요?",
                "셀프주유에 어려움은 없었나요?"
            };

            public static final String[] SUB_HEAD = {
                    "서비스는 어땠는지 궁금합니다.",
                    "시설은 어땠는지 궁금합니다.",
                    "증정품이 있었는지 궁금합니다.",
                    "다음에 또 방문하시겠어요?"
            };
        }




        public static class Center {

            /**
             * The trailing comma after the last entry is legal Java and adds no element, so this
             * array holds four texts; the same holds for the other arrays ending in a comma.
             */
            public static final String[] VISITED = {
                "마이클과 처음 방문한 정비소!",
                "직원분은 친절했나요?",
                "서비스는 어땠나요?",
                "시설은 어땠나요?",
            };

            public static final String[] SUB_HEAD = {
                "가격은 비싸지 않았는지 궁급합니다.",
                "직원분들은 친절하셨나요?",
                "서비스는 어땠는지 궁금합니다.",
                "시설은 어땠는지 궁금합니다.",
                "주변에 추천하실 건가요?",
                "다음에 또 방문하시겠어요?",
            };
        }

        /**
         * Declared once on PlaceReview, outside the three place classes, so Station, Center and
         * Misc have no tail text of their own.
         */
        public static final String SUB_TAIL = "다른 운전자를 위해 리뷰를 남겨주세요.";

        public static class Misc {
            public static final String[] VISITED = {
                "마이클과 처음 방문한 곳!",
                "가격은 비싸지 않았나요?",
            };

            public static final String[] SUB_HEAD = {
                "다음에 또 방문하시겠어요?",
                "가격은 비싸지 않았나요?",
                "주변에 추천하실 건가요?",
            };
        }
    }



    // 내가 쓴 글 종류
    public static class MyPostMenu {
        public static final int MYPOST = 0;
        public static final int BYCOMMENTS = 1;
        public static final int BYLIKES = 2;

        /**
         * Only "byComments" and "byLikes" are matched. Any other string, including "myPost" and
         * "", falls to the default and yields MYPOST. A null name throws NullPointerException,
         * because switching on a String calls its hashCode.
         */
        public static int index(String name) {
            switch ( name ) {
                default           : return MYPOST;
                case "byComments" : return BYCOMMENTS;
                case "byLikes"    : return BYLIKES;
            }
        }

        /**
         * An index outside 0 to 2 yields "". So index(name(7)) passes "" to index, whose default
         * turns it into MYPOST, and the round trip silently lands on the first menu.
         */
        public static String name(int index) {
            switch ( index ) {
                default        : return "";
                case MYPOST    : return "myPost";
                case BYCOMMENTS: return "byComments";
                case BYLIKES   : return "byLikes";
            }
        }

        /**
         * Same mapping as name(int), with the first letter passed through
         * MilavoString.toUpperFirst. Unknown indexes pass "" into it.
         */
        public static String Name(int index) {
            return MilavoString.toUpperFirst( name( index ) );
        }
    }

    // 게시판 종류
    public static class MyBoardType {
        public static final int POST = 0;
        public static final int REPLY = 1;
        public static final int RECOMMEND = 2;

        /**
         * "reply" and "recommend" are matched exactly and case-sensitively; "post", "" and any
         * other text fall to the default POST, and a null name throws NullPointerException.
         */
        public static int index(String name) {
            switch ( name ) {
                default     : return POST;
                case "reply"    : return REPLY;
                case "recommend": return RECOMMEND;
            }
        }

        /**
         * The literals 1 and 2 equal REPLY and RECOMMEND. Every other index, negatives included,
         * maps to "post", so this name never returns "". For example, name(5) gives "post", and
         * index("post") gives POST back.
         */
        public static String name(int index) {
            switch ( index ) {
                default  : return "post";
                case 1: return "reply";
                case 2: return "recommend";
            }
        }

        /**
         * Since name here never returns "", toUpperFirst always receives one of the three names,
         * unlike MyPostMenu.Name.
         */
        public static String Name(int index) {
            return MilavoString.toUpperFirst( name( index ) );
        }
    }




    // Request Code
    public static class RequestCode
    {
        /**
         * NOT_NEED is -1, the only negative code here; every other code is a positive int from 98
         * up to 604, grouped loosely by hundreds.
         */
        public static final int NOT_NEED            = -1;

        public static final int PLACE               = 100;      // 장소
        public static final int MACAR               = 101;      // Macar
        public static final int SETTINGS            = 102;      // 설정
        public static final int DIARY               = 103;      // 다이어리
        public static final int MAINTENANCE         = 104;      // 정비
        public static final int NOTIFY              = 105;      // 알림
        public static final int SOCIAL              = 106;      // 소셜
        public static final int USER                = 107;      // 사용자
        public static final int FEEDBACK            = 108;      // 피드백
        public static final int TODO                = 109;      // 오늘 해야할 일
        public static final int COMMUNITY           = 110;      // 커뮤니티
        public static final int MACAR_SELECT        = 111;      // 마카 선택
        public static final int EVENT_POPUP         = 112;      // 이벤트 팝업
        public static final int SMS_SETTINGS        = 113;      // 문자 인식
        public static final int POINTCARD           = 114;      // 포인트 카드
        public static final int STORE               = 115;      // 스토어
        public static final int CAR_REVIEW          = 116;      // 차량 리뷰
        public static final int MODOO_INFOS         = 117;      // 모두 정보
        /**
         * PUBLIC_DATA is 170 while its neighbours are 117 and 118, and these constants are not in
         * numeric order. Before adding a code, search for its value across the whole class rather
         * than only the nearby lines.
         */
        public static final int PUBLIC_DATA         = 170;      // 공공 데이터
        public static final int AUTOFILLUP_GUIDE    = 118;      // 자동주유 안내
        public static final int CONNECTED_CAR       = 119;      // 커넥티드 카 목록
        public static final int SERVICE             = 120;      // 서비스
        public static final int SERVICE_REGION      = 121;      // 서비스 지역 선택
        public static final int SERVICE_REVIEW      = 122;      // 서비스 리뷰
        public static final int SERVICE_PRODUCT_LIST= 123;      // 서비스 상품 리스트
        public static final int SERVICE_RATING      = 124;      // 서비스 평가
        public static final int CONNECTED_RECOMMEND = 125;      // 커넥티드 카 추천
        public static final int SERVICE_REPORT      = 126;      // 서비스 신고
        public static final int SERVICE_FILTER      = 127;      // 서비스 필터
        public static final int SERVICE_REVIEW_REPOST_REQUEST = 128; // 리뷰 다시쓰기 요청

        public static final int PRODUCT_GROUP = 130; // 상품그룹 리스트
        public static final int PRODUCT_RESERVATION = 131; // 예약 신청
        public static final int PRODUCT_CHOICE = 132;  // 상품 선택
        public static final int PRODUCT_DETAIL = 133;  // 상품 디테일
        public static final int PRODUCT_REGION = 134;  // 상품 지역
        public static final int PRODUCT_PAYMENT = 135; // 상품 결제 하기
        public static final int PRODUCT_PAYMENT_BROWSER = 136; // 상품 결제 하기 브라우저
        public static final int PRODUCT_RESERVATION_DETAIL = 137; // 예약 정보 디테일
        public static final int PRODUCT_RESERVATION_LIST = 138; // 예약 정보 리스트
        public static final int PRODUCT_COUPON_LIST = 139; // 쿠폰 리스트
        public static final int PRODUCT_RECEIPT_BROWSER = 140; // 영수증 보기를 위한 브라우저
        public static final int PRODUCT_PAYMENT_ADDRESS = 141; // 상품 결제 시 주소 입력
        public static final int PRODUCT_PAYMENT_PICKUP_DELIVERY_ADDRESS = 142; // 상품 결제 시 픽업/배송 주소 입력

        public static final int ESTIMATE_REQUEST_INPUT = 150;   // 견적 요청 정보 입력

        public static final int LINKED_CARD = 160; // 연결된 카드

        public static final int LOCATION_PROVIDER   = 300;      // 위치 제공자


        public static final int CHANGE_GAUGE        = 301;      // 게이지 교체

        public static final int SELECT_TYPE         = 302;      // Type 선택
        public static final int ADD_TYPE            = 303;      // Type 추가
        public static final int EDIT_TYPE           = 304;      // Type 수정

        public static final int GPS_REQUEST         = 305;


        public static final int BASIC               = 200;      // 신규 Basic
        public static final int CAR                 = 201;      // 신규 Car
        public static final int INSURANCE           = 204;      // 보험

        public static final int PUBLISH             = 400;      // 발행
        public static final int KAKAO               = 401;      // Kakao
        public static final int FACEBOOK            = 402;      // Facebook
        public static final int GOOGLE              = 403;      // Google
        public static final int DEVICE              = 404;      // Device


        public static final int PROFILE             = 500;      // 사용자 프로필
        public static final int EMAIL               = 501;      // 이메일
        public static final int REVIEW              = 502;      // 리뷰 작성하기
        public static final int INQUIRE             = 506;      // 1:1 문의 보내기

        public static final int WEBVIEW             = 504;      // 웹뷰

        public static final int THIRD_PARTY_INFO    = 506;      // 제3자 정보


        public static final int SIGN                = 98;      // 로그인
        public static final int WITHDRAW            = 99;      // 회원탈퇴


        public static final int BADGE               = 505;


        public static final int TMAP                = 503;      // Tmap


        public static final int ENGINE_OIL_REMINDER = 603;
        public static final int FIRST_COUPON_ISSUE  = 604;
    }


    /**
     * These mode strings, and the FeedReportType strings below, are lowercase String values, so
     * they are matched with equals and must keep this exact case.
     */
    public static class ServiceRatingMode {
        public static final String RATING = "rating";
        public static final String COMPLAINT = "complaint";
    }



    public static class ReviewMode {
        public static final int WRITE = 0;
        public static final int READ = 1;
        public static final int REMOVE = 2;
    }


    public static class FeedReportType {
        public static final String COMMENT = "comment";
        public static final String FEED = "feed";
        public static final String USER = "user";
    }


    /**
     * Each reason maps to a fixed code string. NewDevice uses CD998, apart from the CD101 to CD110
     * run used by the other reasons, and the codes are not in field order.
     */
    public static class WithdrawCode {
        public static final String NewDevice = "CD998";
        public static final String ManyErrors = "CD101";
        public static final String Bothersome = "CD105";
        public static final String Complicated = "CD102";
        public static final String VerySlow = "CD103";
        public static final String OtherAccount = "CD104";
        public static final String OtherReason = "CD110";
    }



    // 홈 탭
    public static class HomeTab {
        /**
         * COUNT_OF_TAB must equal the number of tab indices, now 2 for HOME (0) and MODOO (1).
         * Adding a tab means adding index 2 and raising the count to 3 together; otherwise the
         * count and the highest index fall out of step.
         */
        public static final int HOME      = 0;
        public static final int MODOO     = 1;

        // TAB의 총 개수
        public static final int COUNT_OF_TAB = 2;
    }


    // AuthorCarType
    public static class AuthorCarType {
        /**
         * ALL is -1, outside every concrete value. Vehicle types use 0 and 1, community kinds 10
         * and 11, and MODOO_INFOS 100, so the three groups share no value and leave room to grow
         * within each range.
         */
        public static final int ALL           = -1;
        public static final int CAR           = 0;
        public static final int MOTORCYCLE    = 1;

        public static final int COMMUNITY_NOTICE = 10;
        public static final int COMMUNITY_GENERAL = 11;

        public static final int MODOO_INFOS = 100;
    }


    public static final int RESULT_FAILED = 1;



    // 기준 정보 항목 타입
    public static final int STANDARD_PLACE_CATEGORY     = 1;
    /**
     * Standard item types are numbered from 1 to 6, not from 0, so 0 is not one of these types.
     */
    public static final int STANDARD_PLACE_PRODUCT      = 2;
    public static final int STANDARD_PRICE_UNIT         = 3;
    public static final int STANDARD_VEHICLE            = 4;
    public static final int STANDARD_CARE_ITEM          = 5;
    public static final int STANDARD_OPTION             = 6;


    // SMS 문자 반응
    public static final String SMS_CHECK_PAYMENT = "카드.체크.할부.일시불.출금.은행.신한.농협.씨티.우체국";
    /**
     * Each list joins its keywords with "." in one string, except this second payment string,
     * which holds a single word. The white list mixes Korean words with Latin ones such as "LPG"
     * and "self" in differing letter case, so the keywords are stored exactly as written.
     */
    public static final String SMS_CHECK_PAYMENT_SAMSUNG = "결제";
    public static final String SMS_CHECK_BLACK = "광고.메가스터.돈가스.도시가스.버스카드.취소.이벤트";
    public static final String SMS_CHECK_WHITE = "주유.휘발유.경유.엘피지.LPG.석유.유류.충전소.셀프.가스충.에스오.에너.gs칼.sk네트.self.알뜰주.현대오일.와이이에스.고속도로주.에쓰-오";


    /**
     * A JSON array literal of objects with the keys brand, name and package, where package holds
     * an app package id. Inner quotes are escaped as \" for Java. Every object but the last ends
     * with a comma, so a new entry added at the end needs a comma on the previous object for the
     * JSON to stay parseable.
     */
    public static final String DEFAULT_FINANCE_CARD_APP_INFO =
            "[" +
                "{\"brand\":\"하나카드\",\"name\":\"하나카드 App\",\"package\":\"com.hanaskcard.rocomo.potal\"}," +
                "{\"brand\":\"하나카드\",\"name\":\"하나1Q페이(앱카드)\",\"package\":\"com.hanaskcard.paycla\"}," +
                "{\"brand\":\"하나은행\",\"name\":\"1Q Bank\",\"package\":\"com.hanabank.ebk.channel.android.hananbank\"}," +
                "{\"brand\":\"우리카드\",\"name\":\"우리카드 (스마트앱)\",\"package\":\"com.wooricard.smartapp\"}," +
                "{\"brand\":\"우리은행\",\"name\":\"우리은행 원터치개인뱅킹\",\"package\":\"com.wooribank.pib.smart\"}," +
                "{\"brand\":\"우리은행\",\"name\":\"우리은행 원터치알림\",\"package\":\"com.wr.alrim\"}," +
                "{\"brand\":\"기업은행\",\"name\":\"IBK ONE알림\",\"package\":\"com.IBK.SmartPush.app\"}," +
                "{\"brand\":\"삼성페이\",\"name\":\"삼성페이\",\"package\":\"com.samsung.android.spay\"}," +
                "{\"brand\":\"삼성카드\",\"name\":\"삼성앱카드\",\"package\":\"kr.co.samsungcard.mpocket\"}," +
                "{\"brand\":\"씨티은행\",\"name\":\"씨티모바일\",\"package\":\"kr.co.citibank.citimobile\"}," +
                "{\"brand\":\"씨티은행\",\"name\":\"씨티은행\",\"package\":\"com.kftc.citismb\"}," +
                "{\"brand\":\"신한은행\",\"name\":\"SOL알리미\",\"package\":\"com.shinhan.smartcaremgr\"}," +
                "{\"brand\":\"신한카드\",\"name\":\"신한페이판\",\"package\":\"com.shcard.smartpay\"}," +
                "{\"brand\":\"국민은행\",\"name\":\"KB스타알림\",\"package\":\"com.kbstar.starpush\"}," +
                "{\"brand\":\"KB국민앱카드\",\"name\":\"KB국민 앱카드\",\"package\":\"com.kbcard.cxh.appcard\"}," +
                "{\"brand\":\"KB국민카드\",\"name\":\"KB국민카드(+앱카드)\",\"package\":\"com.kbcard.kbkookmincard\"}," +
                "{\"brand\":\"부산은행\",\"name\":\"부산은행푸시알림\",\"package\":\"kr.co.bnkbank.push.customer\"}," +
                "{\"brand\":\"MG새마을금고\",\"name\":\"MG스마트알림\",\"package\":\"com.smg.mgnoti\"}," +
                "{\"brand\":\"농협은행\",\"name\":\"NH스마트알림\",\"package\":\"com.nh.mobilenoti\"}," +
                "{\"brand\":\"SC은행\",\"name\":\"SC모바일뱅킹\",\"package\":\"com.sc.danb.scbankapp\"}," +
                "{\"brand\":\"신협\",\"name\":\"신협S뱅킹\",\"package\":\"com.cu.sbank\"}," +
                "{\"brand\":\"카카오뱅크\",\"name\":\"카카오뱅크 - 같지만 다른 은행\",\"package\":\"com.kakaobank.channel\"}," +
                "{\"brand\":\"케이뱅크\",\"name\":\"K bank\",\"package\":\"com.kbankwith.smartbank\"}," +
                "{\"brand\":\"현대카드\",\"name\":\"현대카드(+앱카드)\",\"package\":\"com.hyundaicard.appcard\"}" +
            "]";
}
