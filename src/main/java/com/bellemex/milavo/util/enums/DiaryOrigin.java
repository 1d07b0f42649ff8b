package com.bellemex.milavo.util.enums;

public enum DiaryOrigin {
    GsNPointHistory,            // GS 칼텍스
    HdoHistory,                 // 현대오일
    PartnersReservation,        // 파트너 센터 이용
    PartnersOnsiteMaintenance,  // 출장 서비스 이용
    HanaCardApproval,           // 하나카드
    PublicDataMaintenanceHistory,   // 공공데이터 정비이력 불러오기
    MilavoUser,
}
